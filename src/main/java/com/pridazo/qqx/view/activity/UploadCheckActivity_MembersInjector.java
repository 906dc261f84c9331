package com.pridazo.qqx.view.activity;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.presenter.TripAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for UploadCheckActivity's presenter, navigator and config.
 */
public final class UploadCheckActivity_MembersInjector implements MembersInjector {
  public static MembersInjector<UploadCheckActivity> create(
          Provider<TripAddPresenter> presenterProvider,
          Provider<Navigator> navigatorProvider,
          Provider<AppConfig> appConfigProvider) {
    // The injector keeps the three providers and asks each for a value on every injection.
    return new UploadCheckActivity_MembersInjector(presenterProvider, navigatorProvider, appConfigProvider);
  }

  @Override
  public final void injectMembers(Object instance) {
    UploadCheckActivity activity = (UploadCheckActivity) instance;
    // Casting null does not throw, so this check is what rejects a null target.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per field on every injection, in this order.
    activity.presenter = presenterProvider.get();
    activity.navigator = navigatorProvider.get();
    activity.appConfig = appConfigProvider.get();
  }

  private UploadCheckActivity_MembersInjector(
          Provider<TripAddPresenter> presenterProvider,
          Provider<Navigator> navigatorProvider,
          Provider<AppConfig> appConfigProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is stored and
    // fails in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  private final Provider<TripAddPresenter> presenterProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<AppConfig> appConfigProvider;
}
