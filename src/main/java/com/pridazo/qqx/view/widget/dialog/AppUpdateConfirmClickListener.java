/*
 * Confirm-button handler for the update dialog that forwards the click to the positive listener
 * when one is set, but never dismisses the dialog itself.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.view.View;

final class AppUpdateConfirmClickListener implements View.OnClickListener {

    private final AppUpdateDialogFragment dialog;

    AppUpdateConfirmClickListener(AppUpdateDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        if (this.dialog.params.positiveListener != null) {

            this.dialog.params.positiveListener.onClick(v);
        }
    }
}
