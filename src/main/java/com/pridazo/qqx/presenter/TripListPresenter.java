/*
 * Presenter for the trip list. It casts a loaded response's data into the tab list that the view
 * shows. When a trip is tapped, it records an analytics event and then either opens the trip or
 * asks the user to log in.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.EventReporter;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.model.HomePager;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.model.Trip;
import com.pridazo.qqx.view.TripListView;

import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;

public final class TripListPresenter extends BasePresenter<TripListView> {

    private final UserManager userManager;
    public final ApiService apiService;
    public final Scheduler scheduler;


    @Inject
    TripListPresenter(UserManager userManager, ApiService apiService, @MainScheduler Scheduler scheduler) {
        this.userManager = userManager;
        this.apiService = apiService;
        this.scheduler = scheduler;
    }

    /**
     * Assumes the response data is a List of HomePager; other data fails with a ClassCastException.
     */
    public final void onTripsLoaded(Response response) throws Exception {
        view.showTabs((List<HomePager>) response.getData());
    }

    /**
     * The event is reported before the login check, so every tap is counted whether or not the
     * user is logged in. Only logged-in users reach openTrip.
     */
    public final void onTripSelected(Trip trip) {
        EventReporter.report("1003564");
        if (userManager.isLoggedIn()) {
            view.openTrip(trip);
        } else {
            view.showLoginDialog();
        }
    }

}
