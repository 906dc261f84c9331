/*
 * Holds the splash screen's dependencies and the state its callbacks share. SplashObserver writes
 * disposable, and AppInitConsumer reads appConfig, analytics and disposable. The version and
 * banner consumers drive the view. The constructor does not set view or lifecycleProvider, so both
 * must be assigned before loadBanner or any callback runs.
 */
package com.pridazo.qqx.presenter;

import android.content.Context;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.RemoteFlagService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.view.MainView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class SplashPresenter {
  public MainView view;
  public LifecycleProvider<ActivityEvent> lifecycleProvider;
  public Context context;
  public final ApiService apiService;
  private final UserManager userManager;
  public final Scheduler scheduler;
  /**
   * This is package-private so that SplashObserver can store the subscription and AppInitConsumer
   * can dispose it.
   */
  Disposable disposable;
  final AppConfig appConfig;
  final RemoteFlagService analytics;

  @Inject
  SplashPresenter(Context context,
      ApiService apiService,
      AppConfig appConfig,
      UserManager userManager,
      @MainScheduler Scheduler scheduler,
      RemoteFlagService analytics) {
    this.context = context;
    this.apiService = apiService;
    this.userManager = userManager;
    this.scheduler = scheduler;
    this.analytics = analytics;
    this.appConfig = appConfig;
  }

  public final void loadBanner() {
    Map<String, String> params = new HashMap<>();
    // Every banner request asks for the page named index.
    params.put("page", "index");

    apiService.getAdBanner(params)
        .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
        .observeOn(scheduler)
        .subscribe(new BannerConsumer(this), ErrorHandlers.toast()::handle);
  }
}
