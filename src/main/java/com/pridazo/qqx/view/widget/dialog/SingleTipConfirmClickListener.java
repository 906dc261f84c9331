/*
 * Confirm handler for the single-tip dialog: runs confirmListener when the caller supplied one,
 * then dismisses the dialog whether or not a listener ran.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.view.View;

final class SingleTipConfirmClickListener implements View.OnClickListener {

    private final SingleTipDialogFragment dialog;

    SingleTipConfirmClickListener(SingleTipDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        if (this.dialog.params.confirmListener != null) {

            this.dialog.params.confirmListener.onClick(v);
        }

        this.dialog.dismiss();
    }
}
