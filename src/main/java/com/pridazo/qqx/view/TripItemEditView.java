package com.pridazo.qqx.view;

import com.pridazo.qqx.model.TripItem;

/**
 * A hotel, scenic spot, food or other event of a trip.
 */
public interface TripItemEditView extends BaseView {
    void showTripItem(TripItem item);

    void onSaveSuccess(boolean isAdd);

    void requestLocation();

    void pickContact();
}
