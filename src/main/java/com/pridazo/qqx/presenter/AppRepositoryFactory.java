package com.pridazo.qqx.presenter;

import android.content.Context;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.RemoteFlagService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new DataCheckPresenter on every get() call and then runs member
 * injection on it.
 */
public final class AppRepositoryFactory implements Factory<DataCheckPresenter> {
  private final MembersInjector<DataCheckPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<RemoteFlagService> flagServiceProvider;

  /**
   * No caching: each call builds a new presenter and calls every provider again.
   */
  @Override
  public DataCheckPresenter get() {
    // Argument order must match the DataCheckPresenter constructor: context, API service, config,
    // user manager, scheduler, flag service.
    DataCheckPresenter presenter = new DataCheckPresenter(contextProvider.get(), apiServiceProvider.get(), appConfigProvider.get(), userManagerProvider.get(), schedulerProvider.get(), flagServiceProvider.get());
    // Members are injected after the constructor has run, so injected fields are unset inside the
    // constructor.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  private AppRepositoryFactory(
      MembersInjector<DataCheckPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<RemoteFlagService> flagServiceProvider) {
    // Asserts run only when assertions are enabled. Otherwise a null provider fails later, at
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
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
    assert flagServiceProvider != null;
    this.flagServiceProvider = flagServiceProvider;
  }

  /**
   * Static entry point, since the constructor is private.
   */
  public static Factory<DataCheckPresenter> create(
      MembersInjector<DataCheckPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<RemoteFlagService> flagServiceProvider) {
    // Returns a new factory on every call.
    return new AppRepositoryFactory(membersInjector, contextProvider, apiServiceProvider, appConfigProvider, userManagerProvider, schedulerProvider, flagServiceProvider);
  }
}
