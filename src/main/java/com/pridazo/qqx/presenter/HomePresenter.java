/*
 * Drives the home screen. Attaching a view requests home data at once and delivers it on the
 * injected main scheduler. Success shows the data and ends the refresh; failure goes through
 * HomeErrorConsumer and also ends the refresh. The request is bound to the fragment's DESTROY_VIEW
 * event, so no results arrive after the view is torn down. showTrip opens a trip only for a
 * logged-in user and otherwise asks for login.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.EventReporter;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.HomeData;
import com.pridazo.qqx.model.Trip;
import com.pridazo.qqx.view.HomeView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Scheduler;

import javax.inject.Inject;

public final class HomePresenter extends BasePresenter<HomeView> {
  private final UserManager userManager;
  private final ApiService apiService;
  private final Scheduler scheduler;

  @Override
  public final void attachView(HomeView homeView) {
    super.attachView(homeView);
    // The load starts after super.attachView, so this.view is set before any result arrives.
    loadHomeData();
  }

  @Inject
  HomePresenter(UserManager userManager,
      ApiService apiService,
      @MainScheduler Scheduler scheduler) {
    this.userManager = userManager;
    this.apiService = apiService;
    this.scheduler = scheduler;
  }

  public final void loadHomeData() {
    // With a null ApiService nothing is requested, and finishRefresh is never called.
    if (this.apiService != null) {
      this.apiService.getHomeData()
        .compose(HomePresenter.super.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .observeOn(scheduler)
        .subscribe(response -> {
          this.view.showHomeData((HomeData) response.getData());
          this.view.finishRefresh();
        }, ErrorHandlers.toast(new HomeErrorConsumer(this))::handle);
    }
  }

  final void onHomeError() throws Exception {
    this.view.finishRefresh();
  }

  public final void showTrip(Trip trip) {
    // The event is reported before the login check, so it counts both the trip-opening and the
    // login-prompt outcomes.
    EventReporter.report("1003564");

    if (this.userManager.isLoggedIn()) {
      this.view.openTrip(trip);
    } else {
      this.view.showLoginDialog();
    }
  }
}
