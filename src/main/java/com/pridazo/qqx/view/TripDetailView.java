package com.pridazo.qqx.view;

import com.pridazo.qqx.model.TripDetail;

/**
 * Trip preview.
 */
public interface TripDetailView extends BaseView {
    void showTripDetail(TripDetail tripDetail);
}
