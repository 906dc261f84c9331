package cn.zenbedex.android.shell.support;

import android.util.Log;

public class LogUtil {
    private static final String logTag = ObfuscatedStringResolver.decode("", "", "");

    public LogUtil() {
    }

    public static void logError(String msg) {
        Log.e(ObfuscatedStringResolver.decode("", "", ""), msg);
    }

    public static void logDebug(String msg) {
    }

    public static void logFormat(String format, Object... args) {
        String.format(format, args);
    }

    public static void logInfo(String msg) {
        Log.i(ObfuscatedStringResolver.decode("", "", ""), msg);
    }
}
