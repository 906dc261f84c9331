package com.pridazo.qqx.view.fragment;

import com.hanson.widget.timeselector.TimeSelector;

/**
 * Receives the picked time string and writes it into startTime or endTime, depending on the flag
 * the click listeners set just before.
 */
final class TrainTimeSelectCallback implements TimeSelector.ResultHandler {

    private final SubTripTypeTrainFragment fragment;

    @Override
    public final void handle(String timestamp) {
        // the flag tells whether the start or the end time is being picked
        if (this.fragment.initialized) {
            this.fragment.binding.startTimeText.setText(timestamp);
        } else {
            this.fragment.binding.endTimeText.setText(timestamp);
        }
    }

    TrainTimeSelectCallback(SubTripTypeTrainFragment fragment) {
        this.fragment = fragment;
    }
}
