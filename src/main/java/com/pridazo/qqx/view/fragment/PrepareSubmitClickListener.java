/*
 * Saves the prepare-type trip item form through the TripItemDetailPresenter. It updates the
 * existing item when the fragment holds tripItem and adds a new one when it does not.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.presenter.TripItemDetailPresenter;

import java.util.HashMap;
import java.util.Map;

final class PrepareSubmitClickListener implements View.OnClickListener {
    private final TripTypePrepareFragment fragment;

    PrepareSubmitClickListener(TripTypePrepareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Map<String, String> map = new HashMap<>();
        // An edit sends only id, event_name and content; trip_id and event_type are sent only when
        // adding.
        if (fragment.tripItem != null) {
            map.put("id", fragment.tripItem.getId());
            // Title and content are trimmed, so "  Pack bags " is sent as "Pack bags" and a blank
            // field as an empty string.
            map.put("event_name", fragment.binding.etTitle.getText().toString().trim());
            map.put("content", fragment.binding.etContent.getText().toString().trim());
            ((TripItemDetailPresenter) fragment.getPresenter()).updateItem(map);
            return;
        }
        map.put("trip_id", fragment.tripId);
        map.put("event_type", fragment.tripType.getEventType());
        map.put("event_name", fragment.binding.etTitle.getText().toString().trim());
        map.put("content", fragment.binding.etContent.getText().toString().trim());
        ((TripItemDetailPresenter) fragment.getPresenter()).addItem(map);
    }
}
