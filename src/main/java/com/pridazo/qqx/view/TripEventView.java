package com.pridazo.qqx.view;

import com.pridazo.qqx.model.TripItem;

/**
 * A transport event of a trip.
 */
public interface TripEventView extends BaseView {
    void showTripItem(TripItem tripItem);

    void onSubmitResult(boolean isSuccess);

    void startLocating(boolean isAdd);
}
