/*
 * Handles a tap on a trip event row. For an editable trip, it wraps the item's event type in a new
 * TripEventType and passes the trip id, type and item to the presenter's notifyTripEvent. For a
 * read-only trip, it shows a toast saying the sample trip cannot be edited. A null presenter makes
 * a tap on an editable trip do nothing.
 */
package com.pridazo.qqx.adapter;

import android.view.View;

import com.pridazo.qqx.model.TripEventType;
import com.pridazo.qqx.model.TripItem;
import com.pridazo.qqx.utils.android.ToastUtils;

final class TripDetailClickListener implements View.OnClickListener {
    private final TripDetailAdapter adapter;
    private final TripItem item;

    TripDetailClickListener(TripDetailAdapter adapter, TripItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (!adapter.trip.isReadOnly()) {
            if (adapter.listener != null) {
                TripEventType type = new TripEventType();
                type.setEventType(item.getEventType());
                adapter.listener.notifyTripEvent(adapter.trip.getTripId(), type, item);
            }
        } else {
            ToastUtils.show(1, "行程样例不可修改，创建自己的行程吧");
        }
    }
}
