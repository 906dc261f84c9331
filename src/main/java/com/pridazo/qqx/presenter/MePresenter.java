package com.pridazo.qqx.presenter;

import android.annotation.SuppressLint;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.MeItems;
import com.pridazo.qqx.view.MeView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * Presenter for the "me" screen. The user section and the item list load independently.
 */
public final class MePresenter extends BasePresenter<MeView> {
  private final UserManager userManager;
  private final ApiService apiService;
  private final Scheduler scheduler;

  @Override
  public final void attachView(MeView meView) {
    // onStatusChange is called right after super.attachView, so the view is available by then.
    super.attachView(meView);
    this.view.onStatusChange(2);
  }

  @Inject
  MePresenter(UserManager userManager,
      ApiService apiService,
      @MainScheduler Scheduler scheduler) {
    this.userManager = userManager;
    this.apiService = apiService;
    this.scheduler = scheduler;
  }

  /**
   * The subscriptions are not stored; DESTROY_VIEW binding is what ends them.
   */
  @SuppressLint("CheckResult")
  public final void loadMeData() {
    // A logged-in user's info is refreshed first. The view is refreshed after that call, whether it
    // succeeds (MeDataConsumer) or fails (MeErrorConsumer).
    if (userManager.isLoggedIn()) {
      userManager.refreshUserInfo()
        .compose(MePresenter.super.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .observeOn(this.scheduler)
        .subscribe(new MeDataConsumer(this), ErrorHandlers.toast(new MeErrorConsumer(this))::handle);
    } else {
      // A logged-out user gets an immediate refresh, which shows the not-logged-in state.
      refreshView();
    }

    // This request runs on both branches above, and its failures are swallowed by NoOpConsumer.
    apiService.getMeItems()
        .compose(MePresenter.super.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .observeOn(this.scheduler)
        .subscribe(response -> {
          MeItems meItems = (MeItems) response.getData();
          this.view.showItems(meItems);
        }, ErrorHandlers.toast(NoOpConsumer.INSTANCE)::handle);
  }

  final void onUserRefresh() throws Exception {
    refreshView();
  }

  final void onRetry() throws Exception {
    refreshView();
  }

  /**
   * The view is chosen from the current login state, not from the user info call's result.
   */
  private void refreshView() {
    if (this.userManager.isLoggedIn()) {
      this.view.showUserInfo(this.userManager.getUserInfo());
    } else {
      this.view.showLoggedOutState();
    }
  }
}
