package com.quabevo.h5sdk.ui;

import com.quabevo.h5sdk.base.BaseActivityMembersInjector;
import com.quabevo.h5sdk.platform.PlatformPresenter2;

import dagger.MembersInjector;

/**
 * Member injector for the platform H5 page. It hands the stored provider to the shared base-activity injector.
 */
public final class PlatformActivity_MembersInjector implements MembersInjector<PlatformActivity> {
  /**
   * Only the provider is kept; this class never calls get() on it.
   */
  private final javax.inject.Provider<PlatformPresenter2> presenter;

  private PlatformActivity_MembersInjector(javax.inject.Provider<PlatformPresenter2> presenter) {
    // This check runs only when Java assertions are enabled.
    assert presenter != null;
    this.presenter = presenter;
  }

  /**
   * The constructor is private, so instances come only from create.
   */
  public static MembersInjector<PlatformActivity> create(javax.inject.Provider<PlatformPresenter2> presenter) {
    return new PlatformActivity_MembersInjector(presenter);
  }

  @Override
  public final void injectMembers(PlatformActivity instance) {
    // A null instance is rejected here, before the provider is handed to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenter);
  }
}
