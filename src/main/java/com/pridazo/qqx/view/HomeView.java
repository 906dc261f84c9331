package com.pridazo.qqx.view;

import com.pridazo.qqx.model.HomeData;
import com.pridazo.qqx.model.Trip;

/**
 * My trips on the Home tab.
 */
public interface HomeView extends BaseView {
    void showHomeData(HomeData data);

    void finishRefresh();

    void openTrip(Trip trip);
}
