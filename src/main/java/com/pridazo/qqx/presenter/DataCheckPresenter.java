package com.pridazo.qqx.presenter;

import android.content.Context;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.RemoteFlagService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.view.BaseView;

import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * Presenter of the web page screen. It holds the same dependencies as SplashPresenter and adds no
 * behaviour of its own.
 */
public final class DataCheckPresenter extends MvpPresenter<BaseView> {
  /**
   * Held privately; no method in this class reads it.
   */
  private final Context appContext;

  public final ApiService apiService;

  final AppConfig appConfig;

  final UserManager userManager;

  public final Scheduler scheduler;

  final RemoteFlagService flagService;

  @Inject
  DataCheckPresenter(Context appContext,
      ApiService apiService,
      AppConfig appConfig,
      UserManager userManager,
      @MainScheduler Scheduler scheduler,
      RemoteFlagService flagService) {
    this.appContext = appContext;
    this.apiService = apiService;
    this.appConfig = appConfig;
    this.userManager = userManager;
    this.scheduler = scheduler;
    this.flagService = flagService;
  }
}
