package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

/**
 * Creates a new LogoutPresenter on every get() call. Note the scheduler comes before the API
 * service, matching that constructor.
 */
public final class LogoutPresenterFactory implements Factory<LogoutPresenter> {
  private final dagger.MembersInjector<LogoutPresenter> membersInjector;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<Scheduler> schedulerProvider;

  private final javax.inject.Provider<ApiService> apiServiceProvider;

  @Override
  public LogoutPresenter get() {
    // Argument order must match the LogoutPresenter constructor: user manager, scheduler, API
    // service.
    LogoutPresenter presenter = new LogoutPresenter(userManagerProvider.get(), schedulerProvider.get(), apiServiceProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  private LogoutPresenterFactory(
      dagger.MembersInjector<LogoutPresenter> membersInjector,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<Scheduler> schedulerProvider,
      javax.inject.Provider<ApiService> apiServiceProvider) {
    // These asserts only run when assertions are enabled. Without them a null provider is stored
    // as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static entry point, since the constructor is private.
   */
  public static Factory<LogoutPresenter> create(
      dagger.MembersInjector<LogoutPresenter> membersInjector,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<Scheduler> schedulerProvider,
      javax.inject.Provider<ApiService> apiServiceProvider) {
    return new LogoutPresenterFactory(
        membersInjector, userManagerProvider, schedulerProvider, apiServiceProvider);
  }
}
