/*
 * Hands its stored Runnable to SDKDialogTitleView.runCancel on click; TitledListDialog puts it on
 * the header's cancel button.
 */
package com.quabevo.h5sdk.loan.ui.widget;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

    private final Runnable runnable;

    CancelClickListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onClick(View v) {
        SDKDialogTitleView.runCancel(runnable);
    }
}
