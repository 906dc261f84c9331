package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

/**
 * Builds a new HomePresenter on every get() call. It constructs the presenter from the three
 * providers, then runs the members injector on it.
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final dagger.MembersInjector<HomePresenter> membersInjector;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<ApiService> apiServiceProvider;

  private final javax.inject.Provider<Scheduler> schedulerProvider;

  @Override
  public HomePresenter get() {
    // Constructor injection runs first, so field injection sees a fully built presenter. Each call
    // asks every provider again.
    HomePresenter presenter = new HomePresenter(userManagerProvider.get(), apiServiceProvider.get(), schedulerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  private HomePresenterFactory(
      dagger.MembersInjector<HomePresenter> membersInjector,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<Scheduler> schedulerProvider) {
    // These asserts only run when the JVM has assertions enabled. Without them a null provider is
    // stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static entry point, since the constructor is private.
   */
  public static Factory<HomePresenter> create(
      dagger.MembersInjector<HomePresenter> membersInjector,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<Scheduler> schedulerProvider) {
    return new HomePresenterFactory(
        membersInjector, userManagerProvider, apiServiceProvider, schedulerProvider);
  }
}
