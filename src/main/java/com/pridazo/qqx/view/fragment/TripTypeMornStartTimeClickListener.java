package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.hanson.widget.timeselector.a_2;
import com.pridazo.qqx.utils.common.TimeUtils;

final class TripTypeMornStartTimeClickListener implements View.OnClickListener {

    private final TripTypeMornFragment fragment;
    private final a_2 timeSelector;

    @Override
    public final void onClick(View v) {
        TripTypeMornFragment f = this.fragment;
        a_2 t = this.timeSelector;

        // Set before calling t so that the shared callback writes the picked time into startTime,
        // not endTime.
        f.locationEnabled = true;
        t.a(TimeUtils.getCurrentTime());
        t.a();
    }

    TripTypeMornStartTimeClickListener(TripTypeMornFragment fragment, a_2 timeSelector) {
        this.fragment = fragment;
        this.timeSelector = timeSelector;
    }
}
