package com.pridazo.qqx.view;

import com.pridazo.qqx.model.Trip;
import com.pridazo.qqx.model.TripDetail;
import com.pridazo.qqx.model.TripEventType;
import com.pridazo.qqx.model.TripItem;

/**
 * Creating and editing a trip.
 */
public interface TripView extends BaseView {
    void onTripCreated(Trip trip);

    void onTripDeleted();

    void showTripDetail(TripDetail tripDetail);

    void onPermissionGranted();

    void onPermissionDenied();

    void retry();

    void dismissDialog();

    void onTripEvent(String tripEvent, TripEventType eventType, TripItem item);
}
