package com.pridazo.qqx.view.fragment;

import com.hanson.widget.timeselector.a_2;

/**
 * Receives the picked time string and writes it into startTime or endTime, depending on the flag
 * the click listeners set just before.
 */
final class TrainTimeSelectCallback implements a_2.a_3 {

    private final SubTripTypeTrainFragment fragment;

    @Override
    public final void a(String timestamp) {
        // the flag tells whether the start or the end time is being picked
        if (this.fragment.initialized) {
            this.fragment.binding.startTime.setText(timestamp);
        } else {
            this.fragment.binding.endTime.setText(timestamp);
        }
    }

    TrainTimeSelectCallback(SubTripTypeTrainFragment fragment) {
        this.fragment = fragment;
    }
}
