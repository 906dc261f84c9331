package cn.zenbedex.android.shell.common;

import cn.zenbedex.android.shell.support.LogUtil;

public class CollectorError {
    public enum TYPE {
        ERROR_SDCARD_FILE
    }

    public static void catchErr(Exception e) {
        LogUtil.logError(String.valueOf(e));
    }

    public static void addError(TYPE type, String message) {
        // The type name and message are joined with no separator, e.g. ERROR_SDCARD_FILE followed
        // directly by the message.
        LogUtil.logError(type.name() + message);
    }
}
