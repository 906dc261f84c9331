/*
 * Click handler that closes the ad dialog it was given by calling dismiss, with no callback run
 * first.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.view.View;

final class AdCloseClickListener implements View.OnClickListener {

    private final AdDialogFragment dialog;

    AdCloseClickListener(AdDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
