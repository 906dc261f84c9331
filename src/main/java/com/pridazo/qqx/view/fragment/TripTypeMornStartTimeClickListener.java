/*
 * Opens the shared time picker for the form's start time, preset to the current time; setting the
 * fragment's locationEnabled flag to true makes TripTypeMornTimeSelectCallback write the picked
 * value into tvStartTime.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.hanson.widget.timeselector.TimeSelector;
import com.pridazo.qqx.utils.common.TimeUtils;

final class TripTypeMornStartTimeClickListener implements View.OnClickListener {

    private final TripTypeMornFragment fragment;
    private final TimeSelector timeSelector;

    @Override
    public final void onClick(View v) {
        TripTypeMornFragment f = this.fragment;
        TimeSelector t = this.timeSelector;

        // The end-time listener clears this flag again, so the field clicked last is the one that
        // receives the pick.
        f.locationEnabled = true;
        t.setSelectedTime(TimeUtils.getCurrentTime());
        t.show();
    }

    TripTypeMornStartTimeClickListener(TripTypeMornFragment fragment, TimeSelector timeSelector) {
        this.fragment = fragment;
        this.timeSelector = timeSelector;
    }
}
