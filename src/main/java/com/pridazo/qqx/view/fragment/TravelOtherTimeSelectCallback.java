package com.pridazo.qqx.view.fragment;

import com.hanson.widget.timeselector.TimeSelector;

/**
 * Receives the picked time string and writes it into startTime or endTime, depending on the flag
 * the click listeners set just before.
 */
final class TravelOtherTimeSelectCallback implements TimeSelector.ResultHandler {

    private final SubTripTypeTravelOtherFragment fragment;

    @Override
    public final void handle(String timestamp) {
        // the flag tells whether the start or the end time is being picked
        if (this.fragment.initialized) {
            this.fragment.binding.tvStartTime.setText(timestamp);
        } else {
            this.fragment.binding.tvEndTime.setText(timestamp);
        }
    }

    TravelOtherTimeSelectCallback(SubTripTypeTravelOtherFragment fragment) {
        this.fragment = fragment;
    }
}
