/*
 * Shows a modal message dialog whose only button finishes the host activity, and drops the
 * activity reference when dismissed.
 */
package com.evvera.faceid.live.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public final class DialogHelper {

    private AlertDialog dialog;
    Activity activity;

    public DialogHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Because the dialog is not cancelable, back presses and outside taps do not close it, so the
     * button is the only exit. Each call replaces the stored dialog.
     */
    public final void showDialog(String message) {
        dialog = new AlertDialog.Builder(activity)
            .setTitle(message)
            .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    activity.finish();
                }
            })
            .setCancelable(false)
            .create();

        dialog.show();
    }

    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        // After this the helper holds no activity, so showDialog has nothing to build on.
        activity = null;
    }

}
