package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new MyCredentialsPresenter on every get() call and then runs member
 * injection on it.
 */
public final class MyCredentialsPresenterFactory implements Factory<MyCredentialsPresenter> {
  private final MembersInjector<MyCredentialsPresenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Scheduler> schedulerProvider;

  @Override
  public final MyCredentialsPresenter get() {
    // The provider order must match the MyCredentialsPresenter constructor: API service, then
    // scheduler.
    MyCredentialsPresenter presenter = new MyCredentialsPresenter(apiServiceProvider.get(), schedulerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * These assert checks run only with assertions enabled. Otherwise a null provider is found at
   * get().
   */
  private MyCredentialsPresenterFactory(MembersInjector<MyCredentialsPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<MyCredentialsPresenter> create(MembersInjector<MyCredentialsPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new MyCredentialsPresenterFactory(membersInjector, apiServiceProvider, schedulerProvider);
  }
}
