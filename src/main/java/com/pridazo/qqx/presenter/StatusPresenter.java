package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.view.SearchTabView;

import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * On attach it sets the view's status to 1. The injected dependencies are only stored here.
 */
public final class StatusPresenter extends BasePresenter<SearchTabView> {
  private final Scheduler mainScheduler;

  private final ApiService apiService;

  private final UserManager userManager;

  @Override
  public void attachView(SearchTabView view) {
    super.attachView(view);
    // Runs after the superclass attach, so this.view refers to the view just passed in.
    this.view.onStatusChange(1);
  }

  @Inject
  StatusPresenter(UserManager userManager, ApiService apiService, @MainScheduler Scheduler mainScheduler) {
    this.userManager = userManager;
    this.apiService = apiService;
    this.mainScheduler = mainScheduler;
  }
}
