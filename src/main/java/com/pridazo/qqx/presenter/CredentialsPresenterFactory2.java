package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new CredentialsPresenter2 on every get() call and then runs member
 * injection on it.
 */
public final class CredentialsPresenterFactory2 implements Factory<CredentialsPresenter2> {
  private final MembersInjector<CredentialsPresenter2> membersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Scheduler> schedulerProvider;

  @Override
  public final CredentialsPresenter2 get() {
    // The provider order must match the CredentialsPresenter2 constructor: API service, then
    // scheduler.
    CredentialsPresenter2 presenter = new CredentialsPresenter2(apiServiceProvider.get(), schedulerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * These assert checks run only with assertions enabled. Otherwise a null provider is found at
   * get().
   */
  private CredentialsPresenterFactory2(MembersInjector<CredentialsPresenter2> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<CredentialsPresenter2> create(MembersInjector<CredentialsPresenter2> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CredentialsPresenterFactory2(membersInjector, apiServiceProvider, schedulerProvider);
  }
}
