package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.hanson.widget.timeselector.a_2;
import com.pridazo.qqx.utils.common.TimeUtils;

final class TravelOtherEndTimeClickListener implements View.OnClickListener {

    private final SubTripTypeTravelOtherFragment fragment;
    private final a_2 timeSelector;

    @Override
    public final void onClick(View v) {
        SubTripTypeTravelOtherFragment f = this.fragment;
        a_2 t = this.timeSelector;

        // Cleared before calling t so that the shared callback writes the picked time into endTime
        // rather than startTime.
        f.initialized = false;
        t.a(TimeUtils.getCurrentTime());
        t.a();
    }

    TravelOtherEndTimeClickListener(SubTripTypeTravelOtherFragment fragment, a_2 timeSelector) {
        this.fragment = fragment;
        this.timeSelector = timeSelector;
    }
}
