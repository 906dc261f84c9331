package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.hanson.widget.timeselector.a_2;
import com.pridazo.qqx.utils.common.TimeUtils;

final class TravelOtherStartTimeClickListener implements View.OnClickListener {

    private final SubTripTypeTravelOtherFragment fragment;
    private final a_2 timeSelector;

    @Override
    public final void onClick(View v) {
        SubTripTypeTravelOtherFragment f = this.fragment;
        a_2 t = this.timeSelector;

        // Set before calling t so that the shared callback writes the picked time into startTime
        // rather than endTime.
        f.initialized = true;
        t.a(TimeUtils.getCurrentTime());
        t.a();
    }

    TravelOtherStartTimeClickListener(SubTripTypeTravelOtherFragment fragment,
                                             a_2 timeSelector) {
        this.fragment = fragment;
        this.timeSelector = timeSelector;
    }
}
