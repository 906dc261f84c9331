/*
 * Opens the shared time picker for the other-travel form's start time, preset to the current time;
 * setting the fragment's initialized flag to true makes TravelOtherTimeSelectCallback write the
 * picked value into tvStartTime.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.hanson.widget.timeselector.TimeSelector;
import com.pridazo.qqx.utils.common.TimeUtils;

final class TravelOtherStartTimeClickListener implements View.OnClickListener {

    private final SubTripTypeTravelOtherFragment fragment;
    private final TimeSelector timeSelector;

    @Override
    public final void onClick(View v) {
        SubTripTypeTravelOtherFragment f = this.fragment;
        TimeSelector t = this.timeSelector;

        // The end-time listener sets this back to false, so whichever of the two fields was
        // clicked last receives the pick.
        f.initialized = true;
        t.setSelectedTime(TimeUtils.getCurrentTime());
        t.show();
    }

    TravelOtherStartTimeClickListener(SubTripTypeTravelOtherFragment fragment,
                                             TimeSelector timeSelector) {
        this.fragment = fragment;
        this.timeSelector = timeSelector;
    }
}
