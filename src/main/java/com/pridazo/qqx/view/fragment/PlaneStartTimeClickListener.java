package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.hanson.widget.timeselector.a_2;
import com.pridazo.qqx.utils.common.TimeUtils;

final class PlaneStartTimeClickListener implements View.OnClickListener {

    private final SubTripTypePlaneFragment fragment;
    private final a_2 timeSelector;

    @Override
    public final void onClick(View v) {
        SubTripTypePlaneFragment f = this.fragment;
        a_2 t = this.timeSelector;

        // Set before calling t so that the shared callback writes the picked time into startTime,
        // not endTime.
        f.initialized = true;
        t.a(TimeUtils.getCurrentTime());
        t.a();
    }

    PlaneStartTimeClickListener(SubTripTypePlaneFragment fragment, a_2 timeSelector) {
        this.fragment = fragment;
        this.timeSelector = timeSelector;
    }
}
