package com.pridazo.qqx.utils.android.rom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens a settings page without letting a missing page crash the caller.
 */
public final class SafeSettingsLauncher {

    /**
     * Starts the intent. When it can not be started and fallback is set, the app's own details page
     * in the system settings is opened instead. Returns whether a page was opened.
     */
    public static boolean launch(Context context, Intent intent, boolean fallback) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            if (!fallback) {
                return false;
            }
        }
        try {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A "package:" URI naming this app selects the app's own details page.
            details.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(details);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
