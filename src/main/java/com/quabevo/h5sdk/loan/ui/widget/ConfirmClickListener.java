/*
 * Hands its stored Runnable to SDKDialogTitleView.runConfirm on click; TitledListDialog puts it on
 * the header's confirm button.
 */
package com.quabevo.h5sdk.loan.ui.widget;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {

    private final Runnable runnable;

    ConfirmClickListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onClick(View v) {
        SDKDialogTitleView.runConfirm(runnable);
    }
}
