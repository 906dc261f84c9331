/*
 * Hands its stored Runnable to SDKDialogTitleView.runClose on click; TitledListDialog puts it on
 * the header's close button.
 */
package com.quabevo.h5sdk.loan.ui.widget;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {

    private final Runnable runnable;

    CloseClickListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onClick(View v) {
        SDKDialogTitleView.runClose(runnable);
    }
}
