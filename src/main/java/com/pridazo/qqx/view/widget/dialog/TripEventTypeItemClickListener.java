/*
 * Row click handler that reports the chosen event type for the dialog's tripId to its
 * TripPresenter and then closes the sheet.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.view.View;

import com.pridazo.qqx.model.TripEventType;

final class TripEventTypeItemClickListener implements View.OnClickListener {

    private final TripEventTypeDialog.TripEventTypeAdapter adapter;
    private final TripEventType eventType;

    TripEventTypeItemClickListener(TripEventTypeDialog.TripEventTypeAdapter adapter, TripEventType
            eventType) {
        this.adapter = adapter;
        this.eventType = eventType;
    }

    @Override
    public final void onClick(View v) {

        // 通知
        if (this.adapter.outer.listener != null) {

            // The third argument is always null here; with no listener set, the click does nothing
            // and the sheet stays open.
            this.adapter.outer.listener.notifyTripEvent(this.adapter.outer.tripId, this.eventType, null);
            this.adapter.outer.dialog.dismiss();
        }
    }
}
