/*
 * Submits the train trip form. When TimeUtils.isValidTimeRange accepts the start and end text, it
 * gathers the fields into a string map for the presenter's saveItem. Otherwise it shows a toast
 * saying the end time may not be earlier than the start time, and nothing is sent.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.presenter.TripEventPresenter;
import com.pridazo.qqx.utils.common.TimeUtils;
import com.pridazo.qqx.utils.android.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class TrainSubmitListener implements View.OnClickListener {

    private final SubTripTypeTrainFragment fragment;

    @Override
    public final void onClick(View v) {
        SubTripTypeTrainFragment f = this.fragment;

        if (!TimeUtils.isValidTimeRange(f.binding.startTimeText.getText().toString(), f.binding.endTimeText.getText().toString())) {
            ToastUtils.show(1, "结束时间不能小于开始时间");
        } else {
            // trainNumEdit, departEdit and arriveEdit are trimmed, while both time texts go in
            // untrimmed. travel_type "2" sets this map apart from the plane ("1") and other ("3")
            // maps, which share the event_time, finish_time and location keys.
            Map<String, String> params = new HashMap<>();
            params.put("train_num", f.binding.trainNumEdit.getText().toString().trim());
            params.put("event_time", f.binding.startTimeText.getText().toString());
            params.put("location_from", f.binding.departEdit.getText().toString().trim());
            params.put("finish_time", f.binding.endTimeText.getText().toString());
            params.put("location_to", f.binding.arriveEdit.getText().toString().trim());
            params.put("travel_type", "2");

            ((TripEventPresenter) f.createPresenter()).saveItem(params);
        }
    }

    TrainSubmitListener(SubTripTypeTrainFragment fragment) {
        this.fragment = fragment;
    }
}
