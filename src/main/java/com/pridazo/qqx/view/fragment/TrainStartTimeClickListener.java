package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.hanson.widget.timeselector.a_2;
import com.pridazo.qqx.utils.common.TimeUtils;

final class TrainStartTimeClickListener implements View.OnClickListener {

    private final SubTripTypeTrainFragment fragment;
    private final a_2 timeSelector;

    @Override
    public final void onClick(View v) {
        SubTripTypeTrainFragment f = this.fragment;
        a_2 t = this.timeSelector;

        // Set before calling t so that the shared callback writes the picked time into startTime,
        // not endTime.
        f.initialized = true;
        t.a(TimeUtils.getCurrentTime());
        t.a();
    }

    TrainStartTimeClickListener(SubTripTypeTrainFragment fragment, a_2 timeSelector) {
        this.fragment = fragment;
        this.timeSelector = timeSelector;
    }
}
