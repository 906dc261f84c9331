/*
 * Submits the other-travel form. When TimeUtils.isValidTimeRange accepts tvStartTime and
 * tvEndTime, it builds a string map for the presenter's saveItem. Otherwise it shows a toast
 * saying the end time may not be earlier than the start time, and nothing is sent.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.presenter.TripEventPresenter;
import com.pridazo.qqx.utils.common.TimeUtils;
import com.pridazo.qqx.utils.android.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class TravelOtherSubmitListener implements View.OnClickListener {

    private final SubTripTypeTravelOtherFragment fragment;

    @Override
    public final void onClick(View v) {
        SubTripTypeTravelOtherFragment f = this.fragment;

        if (!TimeUtils.isValidTimeRange(f.binding.tvStartTime.getText().toString(), f.binding.tvEndTime.getText().toString())) {
            ToastUtils.show(1, "结束时间不能小于开始时间");
        } else {
            // etTravelType, etDepart and etArrive are trimmed, while the time texts are not.
            // travel_type "3" is paired with the free-text travel_type_name instead of a flight or
            // train number.
            Map<String, String> params = new HashMap<>();
            params.put("travel_type_name", f.binding.etTravelType.getText().toString().trim());
            params.put("event_time", f.binding.tvStartTime.getText().toString());
            params.put("location_from", f.binding.etDepart.getText().toString().trim());
            params.put("finish_time", f.binding.tvEndTime.getText().toString());
            params.put("location_to", f.binding.etArrive.getText().toString().trim());
            params.put("travel_type", "3");

            ((TripEventPresenter) f.createPresenter()).saveItem(params);
        }
    }

    TravelOtherSubmitListener(SubTripTypeTravelOtherFragment fragment) {
        this.fragment = fragment;
    }
}
