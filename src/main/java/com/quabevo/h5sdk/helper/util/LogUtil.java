package com.quabevo.h5sdk.helper.util;

import android.util.Log;

/**
 * The SDK's log. Called both through getInstance() and statically.
 */
public final class LogUtil {

    private static final String TAG = "h5sdk";
    private static final LogUtil INSTANCE = new LogUtil();

    private LogUtil() {
    }

    public static LogUtil getInstance() {
        return INSTANCE;
    }

    public static void error(String tag, String message) {
        // String.valueOf logs a null message as "null".
        Log.e(tag, String.valueOf(message));
    }

    public void verbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    /**
     * Always at error level, under the SDK's own tag.
     */
    public static void logTagged(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
