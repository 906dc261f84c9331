/*
 * Forwards a click to the authority dialog's closeListener when one is set, then dismisses the
 * dialog whether or not a listener ran.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.view.View;

final class AuthorityExtraClickListener implements View.OnClickListener {

    private final AuthorityDialogFragment dialog;

    AuthorityExtraClickListener(AuthorityDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        if (this.dialog.params.closeListener != null) {

            this.dialog.params.closeListener.onClick(v);
        }

        this.dialog.dismiss();
    }
}
