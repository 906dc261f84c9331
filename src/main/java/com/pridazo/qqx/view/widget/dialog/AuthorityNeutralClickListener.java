/*
 * Routes a click to the authority dialog's goListener when one is set, then dismisses the dialog;
 * a null goListener makes the click a plain close.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.view.View;

final class AuthorityNeutralClickListener implements View.OnClickListener {

    private final AuthorityDialogFragment dialog;

    AuthorityNeutralClickListener(AuthorityDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        if (this.dialog.params.goListener != null) {

            this.dialog.params.goListener.onClick(v);
        }

        this.dialog.dismiss();
    }
}
