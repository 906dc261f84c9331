/*
 * Confirm handler for the launch agreement dialog: calls positiveListener when set, then
 * dismisses, unlike the link handler, which leaves the dialog open.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.view.View;

final class LaunchAgreementConfirmClickListener implements View.OnClickListener {

    private final LaunchAgreementDialogFragment dialog;

    LaunchAgreementConfirmClickListener(LaunchAgreementDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        if (this.dialog.params.positiveListener != null) {

            this.dialog.params.positiveListener.onClick(v);
        }

        this.dialog.dismiss();
    }
}
