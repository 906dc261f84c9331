/*
 * Handler for the authority dialog's negative button: calls negativeListener if present, then
 * always dismisses, so the listener runs while the dialog is still shown.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.view.View;

final class AuthorityNegativeClickListener implements View.OnClickListener {

    private final AuthorityDialogFragment dialog;

    AuthorityNegativeClickListener(AuthorityDialogFragment dialog) {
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
