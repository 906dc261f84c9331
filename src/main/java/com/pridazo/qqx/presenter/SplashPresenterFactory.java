/*
 * Dagger factory that creates a new SplashPresenter on every get() from six providers. There is no
 * members injector, so the public view and lifecycleProvider fields stay null until a caller
 * assigns them. The constructor is private, so create is the only way to obtain a factory.
 */
package com.pridazo.qqx.presenter;

import android.content.Context;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.RemoteFlagService;
import com.pridazo.qqx.core.UserManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<RemoteFlagService> analyticsProvider;

  @Override
  public final SplashPresenter get() {
    // The arguments follow the SplashPresenter constructor order: context, API service, app
    // config, user manager, scheduler and flag service.
    return new SplashPresenter(contextProvider.get(), apiServiceProvider.get(), appConfigProvider.get(), userManagerProvider.get(), schedulerProvider.get(), analyticsProvider.get());
  }

  private SplashPresenterFactory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<RemoteFlagService> analyticsProvider) {
    // These asserts reject null providers only when Java assertions are enabled. Otherwise a null
    // provider fails later, inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * This is the only public way to build the factory. It passes its arguments straight through in
   * the same order.
   */
  public static Factory<SplashPresenter> create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<RemoteFlagService> analyticsProvider) {
    return new SplashPresenterFactory(contextProvider, apiServiceProvider, appConfigProvider, userManagerProvider, schedulerProvider, analyticsProvider);
  }
}
