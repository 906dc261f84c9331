package com.pridazo.qqx.view;

import com.pridazo.qqx.model.HomePager;
import com.pridazo.qqx.model.Trip;

import java.util.List;

/**
 * The Home tab's pages.
 */
public interface TripListView extends BaseView {
    void showTabs(List<HomePager> pagers);

    void openTrip(Trip trip);
}
