package com.pridazo.qqx.view.widget.dialog;

import android.view.View;

final class BigPicAdClickListener implements View.OnClickListener {

    private final BigPicADFragment dialog;

    BigPicAdClickListener(BigPicADFragment dialog) {
        this.dialog = dialog;
    }

    /**
     * params.callback must be set; it is called without a null check, before dismissing.
     */
    @Override
    public final void onClick(View v) {
        dialog.params.callback.onConfirm();
        dialog.dismiss();
    }
}
