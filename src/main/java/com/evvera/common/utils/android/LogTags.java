/*
 * Has no members. Its simple class name serves as the log tag in BrowserUtils, and the private
 * constructor blocks instances.
 */
package com.evvera.common.utils.android;

public class LogTags {

    private LogTags() {
    }
}
