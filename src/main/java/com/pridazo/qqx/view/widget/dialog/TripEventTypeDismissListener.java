/*
 * Close handler that dismisses the TripEventTypeDialog's BottomSheetDialog; that dialog field must
 * be assigned before a click arrives.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.view.View;

public final class TripEventTypeDismissListener implements View.OnClickListener {

    private final TripEventTypeDialog dialog;

    public TripEventTypeDismissListener(TripEventTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        this.dialog.dialog.dismiss();
    }
}
