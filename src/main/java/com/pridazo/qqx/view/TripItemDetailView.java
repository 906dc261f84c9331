package com.pridazo.qqx.view;

import com.pridazo.qqx.model.TripItem;

/**
 * A preparation note of a trip.
 */
public interface TripItemDetailView extends BaseView {
    void showTripItem(TripItem item);

    void onSaveSuccess(boolean isAdd);
}
