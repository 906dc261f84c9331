package com.pridazo.qqx.utils.android;

import android.content.Context;

import java.io.File;

/**
 * The app's working directories, each a named folder under the app's private files directory.
 */
public final class DirectoryUtils {

    /** files/name, created when missing (e.g. Log, event, Http, rxCache). */
    public static File getSubDir(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        // This runs on every lookup, so a deleted folder is created again on the next call.
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }
}
