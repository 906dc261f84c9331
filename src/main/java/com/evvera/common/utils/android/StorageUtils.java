/*
 * Wraps StatFs and storage-state queries so callers get long values on every API level, and
 * formats byte counts for display.
 */
package com.evvera.common.utils.android;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

public final class StorageUtils {
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * From API 18 the long getter is used; older releases only have the int getter, whose result
     * is widened to long. The two methods below follow the same rule.
     */
    public static long getBlockSize(StatFs statFs) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                ? statFs.getBlockSizeLong()
                : statFs.getBlockSize();
    }

    public static long getBlockCount(StatFs statFs) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                ? statFs.getBlockCountLong()
                : statFs.getBlockCount();
    }

    public static long getAvailableBlocks(StatFs statFs) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                ? statFs.getAvailableBlocksLong()
                : statFs.getAvailableBlocks();
    }

    /**
     * Divides by 1024 up to three times and stops at G. For example, 1536 gives "1.50K" and
     * 5,000,000 gives "4.77M", while values below 1024, negatives included, stay in B.
     * String.format uses the default locale, so the decimal separator can be a comma.
     */
    public static String formatSize(long size) {
        float temp = size * 1.0f;
        String flag = "B";
        if (temp >= 1024) {
            temp = temp / 1024;
            flag = "K";
        }
        if (temp >= 1024) {
            temp = temp / 1024;
            flag = "M";
        }
        if (temp >= 1024) {
            temp = temp / 1024;
            flag = "G";
        }
        return String.format("%.2f%s", temp, flag);
    }
}
