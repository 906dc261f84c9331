package com.pridazo.qqx.view.fragment;

import com.hanson.widget.timeselector.a_2;

/**
 * Receives the picked time string. It writes into startTime or endTime depending on
 * locationEnabled, which the click listeners set just before.
 */
final class TripTypeMornTimeSelectCallback implements a_2.a_3 {

    private final TripTypeMornFragment fragment;

    @Override
    public final void a(String timestamp) {
        // the flag tells whether the start or the end time is being picked
        if (fragment.locationEnabled) {
            fragment.binding.startTime.setText(timestamp);
        } else {
            fragment.binding.endTime.setText(timestamp);
        }
    }

    TripTypeMornTimeSelectCallback(TripTypeMornFragment fragment) {
        this.fragment = fragment;
    }
}
