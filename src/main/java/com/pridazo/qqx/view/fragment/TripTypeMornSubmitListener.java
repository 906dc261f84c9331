/*
 * Submits the TripTypeMornFragment form. Once TimeUtils.isValidTimeRange accepts the start and end
 * text, it builds a string map of the fields. If the fragment holds a tripItem, the map carries
 * that item's id and goes to the presenter's updateItem; otherwise it carries trip_id and
 * event_type and goes to addItem. For event types "3" and "6" a phone number is also checked, and
 * an invalid one ends the submit after a toast.
 */
package com.pridazo.qqx.view.fragment;

import android.text.TextUtils;
import android.view.View;

import com.pridazo.qqx.presenter.TripItemEditPresenter;
import com.pridazo.qqx.utils.common.RegexUtils;
import com.pridazo.qqx.utils.common.TimeUtils;
import com.pridazo.qqx.utils.android.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class TripTypeMornSubmitListener implements View.OnClickListener {

    private final TripTypeMornFragment fragment;

    @Override
    public final void onClick(View v) {
        TripTypeMornFragment f = this.fragment;

        // The time check comes first, so a bad range is reported before any phone check runs.
        if (!TimeUtils.isValidTimeRange(f.binding.tvStartTime.getText().toString(), f.binding.tvEndTime.getText().toString())) {
            ToastUtils.show(1, "结束时间不能小于开始时间");
        } else {
            Map<String, String> params = new HashMap<>();

            // Edit path: the id identifies the existing item, and trip_id and event_type are left
            // out of the map.
            if (null != f.tripItem) {
                params.put("id", f.tripItem.getId());
                params.put("event_name", f.binding.etName.getText().toString().trim());
                params.put("location_to", f.binding.etAddress.getText().toString().trim());
                params.put("event_time", f.binding.tvStartTime.getText().toString());
                params.put("finish_time", f.binding.tvEndTime.getText().toString());

                // 酒店电话号码
                if ("3".equals(f.tripType.getEventType())) {
                    params.put("hotel_tel", f.binding.etPhone.getText().toString().trim());
                    // Type "3" requires a phone matching a 1 followed by ten digits, eleven
                    // characters in all: "10000000000" passes, while an empty field or
                    // "20000000000" fails. hotel_tel is already in the map, but the return means
                    // the map is never sent.
                    if (!RegexUtils.matchesPattern("^[1]\\d{10}$", f.binding.etPhone.getText())) {
                        ToastUtils.show(1, "请输入正确的手机号");
                        return;
                    }
                } else if ("6".equals(f.tripType.getEventType())) {
                    // For type "6", contacts and phone are both optional: each key is added only
                    // when its field is non-empty, and only a non-empty phone is checked against
                    // the pattern.
                    if (!TextUtils.isEmpty(f.binding.etContacts.getText())) {
                        params.put("travel_with", f.binding.etContacts.getText().toString().trim());
                    }
                    if (!TextUtils.isEmpty(f.binding.etPhone.getText())) {
                        params.put("hotel_tel", f.binding.etPhone.getText().toString().trim());
                        if (!RegexUtils.matchesPattern("^[1]\\d{10}$", f.binding.etPhone.getText())) {
                            ToastUtils.show(1, "请输入正确的手机号");
                            return;
                        }
                    }
                }

                ((TripItemEditPresenter) f.getPresenter()).updateItem(params);
            } else {
                // Add path: the new item is tied to the fragment's tripId and carries its event
                // type, neither of which the edit path sends.
                params.put("trip_id", f.tripId);
                params.put("event_type", f.tripType.getEventType());
                params.put("event_name", f.binding.etName.getText().toString().trim());
                params.put("location_to", f.binding.etAddress.getText().toString().trim());
                params.put("event_time", f.binding.tvStartTime.getText().toString());
                params.put("finish_time", f.binding.tvEndTime.getText().toString());

                // 酒店电话号码
                if ("3".equals(f.tripType.getEventType())) {
                    params.put("hotel_tel", f.binding.etPhone.getText().toString().trim());
                    // The same rule as in the edit path applies here: an invalid phone stops the
                    // add after the toast.
                    if (!RegexUtils.matchesPattern("^[1]\\d{10}$", f.binding.etPhone.getText())) {
                        ToastUtils.show(1, "请输入正确的手机号");
                        return;
                    }
                } else if ("6".equals(f.tripType.getEventType())) {
                    if (!TextUtils.isEmpty(f.binding.etContacts.getText())) {
                        params.put("travel_with", f.binding.etContacts.getText().toString().trim());
                    }
                    if (!TextUtils.isEmpty(f.binding.etPhone.getText())) {
                        params.put("hotel_tel", f.binding.etPhone.getText().toString().trim());
                        if (!RegexUtils.matchesPattern("^[1]\\d{10}$", f.binding.etPhone.getText())) {
                            ToastUtils.show(1, "请输入正确的手机号");
                            return;
                        }
                    }
                }

                ((TripItemEditPresenter) f.getPresenter()).addItem(params);
            }
        }
    }

    TripTypeMornSubmitListener(TripTypeMornFragment fragment) {
        this.fragment = fragment;
    }
}
