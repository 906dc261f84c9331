/*
 * Opens the shared time picker for the train form's start time, preset to the current time;
 * setting the fragment's initialized flag to true makes TrainTimeSelectCallback write the picked
 * value into startTimeText.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.hanson.widget.timeselector.TimeSelector;
import com.pridazo.qqx.utils.common.TimeUtils;

final class TrainStartTimeClickListener implements View.OnClickListener {

    private final SubTripTypeTrainFragment fragment;
    private final TimeSelector timeSelector;

    @Override
    public final void onClick(View v) {
        SubTripTypeTrainFragment f = this.fragment;
        TimeSelector t = this.timeSelector;

        // The end-time listener sets this back to false, so the field clicked last is the one that
        // receives the pick.
        f.initialized = true;
        t.setSelectedTime(TimeUtils.getCurrentTime());
        t.show();
    }

    TrainStartTimeClickListener(SubTripTypeTrainFragment fragment, TimeSelector timeSelector) {
        this.fragment = fragment;
        this.timeSelector = timeSelector;
    }
}
