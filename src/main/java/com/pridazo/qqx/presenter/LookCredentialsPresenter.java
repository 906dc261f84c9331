package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.view.LookCredentialsView;

import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * Presenter whose public methods only forward to the attached view. They do not use the injected
 * services.
 */
public final class LookCredentialsPresenter extends BasePresenter<LookCredentialsView> {
  private final UserManager userManager;
  private final ApiService apiService;
  private final Scheduler scheduler;

  @Inject
  LookCredentialsPresenter(UserManager userManager,
      ApiService apiService,
      @MainScheduler Scheduler scheduler) {
    this.userManager = userManager;
    this.apiService = apiService;
    this.scheduler = scheduler;
  }

  /**
   * Requires an attached view, because the view field is dereferenced without a check.
   */
  public final void onFrontPhotoClick() {
    this.view.onFrontPhotoClick();
  }

  public final void onBackPhotoClick() {
    this.view.onBackPhotoClick();
  }

  public final void onSaveClick() {
    this.view.onSaveClick();
  }
}
