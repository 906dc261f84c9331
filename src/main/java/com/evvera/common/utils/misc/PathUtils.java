/*
 * Strips one leading slash, leaving "/" and empty or null paths unchanged.
 */
package com.evvera.common.utils.misc;

import android.text.TextUtils;

public final class PathUtils {

    public static String removeLeadingSlash(String path) {
        return !TextUtils.isEmpty(path) && path.length() > 1 && path.startsWith("/") ? path.substring(1) : path;
    }
}
