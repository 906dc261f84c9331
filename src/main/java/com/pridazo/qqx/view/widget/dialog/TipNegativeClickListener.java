/*
 * Cancel handler for the tip dialog: runs builder.negativeListener when set, then dismisses; it
 * reads the fragment's builder without a null check.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.view.View;

final class TipNegativeClickListener implements View.OnClickListener {

    private final TipDialogFragment dialog;

    TipNegativeClickListener(TipDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        if (this.dialog.builder.negativeListener != null) {

            this.dialog.builder.negativeListener.onClick(v);
        }

        this.dialog.dismiss();
    }
}
