/*
 * Reads the same builder.negativeListener as the negative handler, calling it when set and then
 * dismissing the tip dialog; builder must be non-null.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.view.View;

final class TipNeutralClickListener implements View.OnClickListener {

    private final TipDialogFragment dialog;

    TipNeutralClickListener(TipDialogFragment dialog) {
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
