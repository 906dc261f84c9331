/*
 * Two process-wide static boolean switches, false until some code assigns them.
 */
package com.evvera.common.utils.android.launch;

public final class ActivityOptions {

    public static boolean clearStack;
    public static boolean excludeFromRecents;
}
