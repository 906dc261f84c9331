/*
 * Confirm handler for the tip dialog: runs builder.positiveListener when set, then dismisses,
 * reading the builder attached by build().
 */
package com.pridazo.qqx.view.widget.dialog;

import android.view.View;

final class TipPositiveClickListener implements View.OnClickListener {

    private final TipDialogFragment dialog;

    TipPositiveClickListener(TipDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        if (this.dialog.builder.positiveListener != null) {

            this.dialog.builder.positiveListener.onClick(v);
        }

        this.dialog.dismiss();
    }
}
