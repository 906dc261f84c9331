/*
 * Two process-wide mutable static switches, false until some code sets them.
 */
package com.evvera.common.utils.android.launch;

public final class ActivityFlags {
    public static boolean singleTop;
    public static boolean noHistory;
}
