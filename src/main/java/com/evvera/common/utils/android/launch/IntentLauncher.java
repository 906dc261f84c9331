/*
 * Starts an activity only after PackageManager confirms that some activity resolves the intent. It
 * reports success as a boolean and logs failures instead of throwing.
 */
package com.evvera.common.utils.android.launch;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

public class IntentLauncher {

    IntentLauncher() {
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        return startActivitySafely(context, intent, true);
    }

    public static boolean startActivitySafely(Context context, Intent intent, boolean newTask) {
        boolean success = true;
        PackageManager packageManager = context.getPackageManager();

        // Check if intent is available
        if (packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            // setFlags replaces any flags already on the intent with FLAG_ACTIVITY_NEW_TASK alone;
            // the new-task flag lets a non-Activity context start an activity.
            if (newTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // Even a resolvable intent can still throw here; such a failure makes the method
            // return false.
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                success = false;
                // Nothing else to do, only log the failure
                Log.e(IntentLauncher.class.getSimpleName(), e.getMessage());
            }
        } else {
            success = false;
            Log.e(IntentLauncher.class.getSimpleName(), "Intent is not available! " + intent);
        }
        return success;
    }

}
