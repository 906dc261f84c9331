package com.pridazo.qqx.view.fragment;

import com.hanson.widget.timeselector.TimeSelector;

/**
 * Receives the picked time string and writes it into startTime or endTime, depending on the flag
 * the click listeners set just before.
 */
final class PlaneTimeSelectCallback implements TimeSelector.ResultHandler {

    private final SubTripTypePlaneFragment fragment;

    @Override
    public final void handle(String timestamp) {
        // the flag tells whether the start or the end time is being picked
        if (this.fragment.initialized) {
            // True means the start listener was the last one clicked.
            this.fragment.binding.startTimeText.setText(timestamp);
        } else {
            this.fragment.binding.endTimeText.setText(timestamp);
        }
    }

    PlaneTimeSelectCallback(SubTripTypePlaneFragment fragment) {
        this.fragment = fragment;
    }
}
