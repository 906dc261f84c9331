package com.quabevo.h5sdk.ui;

import com.quabevo.h5sdk.base.BaseActivityMembersInjector;
import com.quabevo.h5sdk.platform.PlatformPresenter;

import dagger.MembersInjector;

/**
 * Member injector for the SDK's H5 page. It hands the stored provider to the shared base-activity injector.
 */
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * Only the provider is kept; this class never calls get() on it.
   */
  private final javax.inject.Provider<PlatformPresenter> presenter;

  private WebViewActivity_MembersInjector(javax.inject.Provider<PlatformPresenter> presenter) {
    // This check runs only when Java assertions are enabled.
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<WebViewActivity> create(javax.inject.Provider<PlatformPresenter> presenter) {
    return new WebViewActivity_MembersInjector(presenter);
  }

  @Override
  public final void injectMembers(WebViewActivity instance) {
    // A null instance is rejected here, before the provider is handed to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenter);
  }
}
