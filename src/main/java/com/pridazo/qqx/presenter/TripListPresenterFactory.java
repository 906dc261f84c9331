/*
 * Dagger factory for TripListPresenter. get() builds a new presenter from the user manager, API
 * service and scheduler providers, then applies the members injector before returning it.
 * Instances of the factory come only from create, because the constructor is private.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TripListPresenterFactory implements Factory {
  private final MembersInjector<TripListPresenter> membersInjector;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private TripListPresenterFactory(
      MembersInjector<TripListPresenter> membersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    // The asserts are skipped unless JVM assertions are enabled, so a null provider is not caught
    // until get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    // Each call reads the providers again, so the presenter receives whatever instance each
    // provider returns at that moment.
    TripListPresenter presenter = new TripListPresenter(
            userManagerProvider.get(), apiServiceProvider.get(), schedulerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TripListPresenter> create(
      MembersInjector<TripListPresenter> membersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new TripListPresenterFactory(
        membersInjector, userManagerProvider, apiServiceProvider, schedulerProvider);
  }
}
