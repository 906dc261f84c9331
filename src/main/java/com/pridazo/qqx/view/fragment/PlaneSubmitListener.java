/*
 * Submits the plane trip form. When TimeUtils.isValidTimeRange accepts the start and end text, it
 * gathers the form fields into a string map and passes it to the presenter's saveItem. Otherwise
 * it shows a toast saying the end time may not be earlier than the start time, and nothing is
 * sent.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.presenter.TripEventPresenter;
import com.pridazo.qqx.utils.common.TimeUtils;
import com.pridazo.qqx.utils.android.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class PlaneSubmitListener implements View.OnClickListener {

    private final SubTripTypePlaneFragment fragment;

    @Override
    public final void onClick(View v) {
        SubTripTypePlaneFragment f = this.fragment;

        if (!TimeUtils.isValidTimeRange(f.binding.startTimeText.getText().toString(), f.binding.endTimeText.getText().toString())) {
            ToastUtils.show(1, "结束时间不能小于开始时间");
        } else {
            // The number, airline, arrival and end-time fields are trimmed, while startTimeText
            // and departEdit go in as typed. travel_type "1" marks this map as the plane form,
            // against "2" for the train form and "3" for the other form.
            Map<String, String> params = new HashMap<>();
            params.put("flight_num", f.binding.flightNumEdit.getText().toString().trim());
            params.put("airline", f.binding.flightNameEdit.getText().toString().trim());
            params.put("event_time", f.binding.startTimeText.getText().toString());
            params.put("location_from", f.binding.departEdit.getText().toString());
            params.put("finish_time", f.binding.endTimeText.getText().toString().trim());
            params.put("location_to", f.binding.arriveEdit.getText().toString().trim());
            params.put("travel_type", "1");

            ((TripEventPresenter) f.createPresenter()).saveItem(params);
        }
    }

    PlaneSubmitListener(SubTripTypePlaneFragment fragment) {
        this.fragment = fragment;
    }
}
