package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

/**
 * Creates a new StatusPresenter on every get() call: constructor injection from three providers,
 * then members injection.
 */
public final class StatusPresenterFactory implements Factory<StatusPresenter> {
  private final dagger.MembersInjector<StatusPresenter> membersInjector;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<ApiService> apiServiceProvider;

  private final javax.inject.Provider<Scheduler> schedulerProvider;

  @Override
  public StatusPresenter get() {
    // Each call fetches fresh values from every provider, in constructor order.
    StatusPresenter presenter = new StatusPresenter(userManagerProvider.get(), apiServiceProvider.get(), schedulerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  private StatusPresenterFactory(
      dagger.MembersInjector<StatusPresenter> membersInjector,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<Scheduler> schedulerProvider) {
    // These asserts only run when assertions are enabled. Without them a null provider is stored
    // as given.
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
  public static Factory<StatusPresenter> create(
      dagger.MembersInjector<StatusPresenter> membersInjector,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<Scheduler> schedulerProvider) {
    return new StatusPresenterFactory(
        membersInjector, userManagerProvider, apiServiceProvider, schedulerProvider);
  }
}
