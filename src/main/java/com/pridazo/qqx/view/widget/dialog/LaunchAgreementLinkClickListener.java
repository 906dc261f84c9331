package com.pridazo.qqx.view.widget.dialog;

import android.view.View;

/**
 * Runs the negative callback if set, but never dismisses; the dialog stays open.
 */
final class LaunchAgreementLinkClickListener implements View.OnClickListener {

    private final LaunchAgreementDialogFragment dialog;

    LaunchAgreementLinkClickListener(LaunchAgreementDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        if (this.dialog.params.negativeListener != null) {

            this.dialog.params.negativeListener.onClick(v);
        }
    }
}
