/*
 * Forwards a tap on a trip row to the adapter's HomePresenter through showTrip, passing the trip
 * captured at bind time. Nothing happens when the presenter is null.
 */
package com.pridazo.qqx.adapter;

import android.view.View;

import com.pridazo.qqx.model.Trip;

final class TripClickListener implements View.OnClickListener {
    private final TripAdapter adapter;
    private final Trip trip;
    TripClickListener(TripAdapter adapter, Trip trip) {
        this.adapter = adapter;
        this.trip = trip;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.showTrip(trip);
        }
    }
}
