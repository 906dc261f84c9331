/*
 * Click handler that only dismisses the given ad dialog; it runs no callback and reads no
 * parameters.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.view.View;

final class AdDismissClickListener implements View.OnClickListener {

    private final AdDialogFragment dialog;

    AdDismissClickListener(AdDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
