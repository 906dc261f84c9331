package com.pridazo.qqx.view.fragment;

import com.hanson.widget.timeselector.TimeSelector;

/**
 * Receives the picked time string. It writes into startTime or endTime depending on
 * locationEnabled, which the click listeners set just before.
 */
final class TripTypeMornTimeSelectCallback implements TimeSelector.ResultHandler {

    private final TripTypeMornFragment fragment;

    @Override
    public final void handle(String timestamp) {
        // the flag tells whether the start or the end time is being picked
        if (fragment.locationEnabled) {
            fragment.binding.tvStartTime.setText(timestamp);
        } else {
            fragment.binding.tvEndTime.setText(timestamp);
        }
    }

    TripTypeMornTimeSelectCallback(TripTypeMornFragment fragment) {
        this.fragment = fragment;
    }
}
