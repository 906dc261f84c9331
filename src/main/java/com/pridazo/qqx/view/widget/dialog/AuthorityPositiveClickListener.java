/*
 * Positive-button handler for the authority dialog: invokes positiveListener if set, then
 * dismisses, so the callback runs before the dialog closes.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.view.View;

final class AuthorityPositiveClickListener implements View.OnClickListener {

    private final AuthorityDialogFragment dialog;

    AuthorityPositiveClickListener(AuthorityDialogFragment dialog) {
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
