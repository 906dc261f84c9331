package com.evvera.common.utils.misc;

import java.io.Closeable;
import java.io.IOException;

/**
 * 关闭流工具
 */

public final class CloseUtils {

    // null 时什么都不做，关闭时的异常被忽略
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Only IOException is swallowed. A RuntimeException thrown by close still reaches
                // the caller.
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
