/*
 * Click handler that asks the fragment's TripPresenter to delete the fragment's current trip,
 * passing that trip's id.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.presenter.TripPresenter;

final class AddTripClickListener implements View.OnClickListener {
    private final AddTripFragment fragment;

    AddTripClickListener(AddTripFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // When the fragment has no presenter, the click is ignored.
        if (fragment.getPresenter() != null) {
            ((TripPresenter) fragment.getPresenter()).deleteTrip(fragment.trip.getTripId());
        }
    }
}
