/*
 * Opens the shared time picker for the plane form's end time, preset to the current time; clearing
 * the fragment's initialized flag makes PlaneTimeSelectCallback write the picked value into
 * endTimeText.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.hanson.widget.timeselector.TimeSelector;
import com.pridazo.qqx.utils.common.TimeUtils;

final class PlaneEndTimeClickListener implements View.OnClickListener {

    private final SubTripTypePlaneFragment fragment;
    private final TimeSelector timeSelector;

    @Override
    public final void onClick(View v) {
        SubTripTypePlaneFragment f = this.fragment;
        TimeSelector t = this.timeSelector;

        // Set before show(), so the callback already sees false by the time a value is picked.
        f.initialized = false;
        t.setSelectedTime(TimeUtils.getCurrentTime());
        t.show();
    }

    PlaneEndTimeClickListener(SubTripTypePlaneFragment fragment, TimeSelector timeSelector) {
        this.fragment = fragment;
        this.timeSelector = timeSelector;
    }
}
