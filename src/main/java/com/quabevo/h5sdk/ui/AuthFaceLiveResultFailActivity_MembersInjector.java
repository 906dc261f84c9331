package com.quabevo.h5sdk.ui;

import com.quabevo.h5sdk.base.BaseActivityMembersInjector;
import com.quabevo.h5sdk.platform.H5Presenter;

import dagger.MembersInjector;

/**
 * Member injector for the liveness-failed page. It hands the stored provider to the shared base-activity injector.
 */
public final class AuthFaceLiveResultFailActivity_MembersInjector implements MembersInjector<AuthFaceLiveResultFailActivity> {
  /**
   * Only the provider is kept; this class never calls get() on it.
   */
  private final javax.inject.Provider<H5Presenter> presenter;

  private AuthFaceLiveResultFailActivity_MembersInjector(javax.inject.Provider<H5Presenter> presenter) {
    // This check runs only when Java assertions are enabled.
    assert presenter != null;
    this.presenter = presenter;
  }

  /**
   * The constructor is private, so instances come only from create.
   */
  public static MembersInjector<AuthFaceLiveResultFailActivity> create(javax.inject.Provider<H5Presenter> presenter) {
    return new AuthFaceLiveResultFailActivity_MembersInjector(presenter);
  }

  @Override
  public final void injectMembers(AuthFaceLiveResultFailActivity instance) {
    // A null instance is rejected here, before the provider is handed to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenter);
  }
}
