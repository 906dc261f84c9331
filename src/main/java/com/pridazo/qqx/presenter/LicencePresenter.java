package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.view.BaseView;

import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * Shared by the passport and driver licence upload screens. It holds the user manager, API service
 * and main scheduler for them and adds no behaviour of its own.
 */
public final class LicencePresenter extends MvpPresenter<BaseView> {
  private final UserManager userManager;

  public final ApiService apiService;

  public final Scheduler scheduler;

  @Inject
  LicencePresenter(UserManager userManager, ApiService apiService, @MainScheduler Scheduler scheduler) {
    this.userManager = userManager;
    this.apiService = apiService;
    this.scheduler = scheduler;
  }
}
