/*
 * Cancel-button handler for the update dialog: runs the caller's negative listener when one is
 * set, then dismisses the dialog in every case.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.view.View;

final class AppUpdateCancelClickListener implements View.OnClickListener {

    private final AppUpdateDialogFragment dialog;

    AppUpdateCancelClickListener(AppUpdateDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        if (this.dialog.params.negativeListener != null) {

            this.dialog.params.negativeListener.onClick(v);
        }

        this.dialog.dismiss();
    }
}
