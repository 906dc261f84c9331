package com.pridazo.qqx.utils.common;

import java.io.File;

/**
 * Sizes and deletion of files and folder trees; a null file counts as empty.
 */
public final class FileUtils {

    /** Total bytes of the file, or of every file under the folder; 0 for null or missing. */
    public static long getDirSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes what the folder holds and the folder itself (or the file). True when nothing is
     * left; a null or missing file gives true.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
