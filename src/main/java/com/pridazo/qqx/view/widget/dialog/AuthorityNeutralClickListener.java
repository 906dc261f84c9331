package com.pridazo.qqx.view.widget.dialog;

import android.view.View;

/**
 * Neutral button: runs the callback if set, then always dismisses, even without one.
 */
final class AuthorityNeutralClickListener implements View.OnClickListener {

    private final AuthorityDialogFragment dialog;

    AuthorityNeutralClickListener(AuthorityDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        if (this.dialog.builder.neutralListener != null) {

            this.dialog.builder.neutralListener.onClick(v);
        }

        this.dialog.dismiss();
    }
}
