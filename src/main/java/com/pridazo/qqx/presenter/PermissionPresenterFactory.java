package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.RemoteFlagService;
import com.pridazo.qqx.core.UserManager;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

/**
 * Creates a new PermissionPresenter on every get() call: constructor injection from four
 * providers, then members injection.
 */
public final class PermissionPresenterFactory implements Factory<PermissionPresenter> {
  private final dagger.MembersInjector<PermissionPresenter> membersInjector;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<ApiService> apiServiceProvider;

  private final javax.inject.Provider<Scheduler> schedulerProvider;

  private final javax.inject.Provider<RemoteFlagService> helperProvider;

  @Override
  public PermissionPresenter get() {
    // Argument order must match the PermissionPresenter constructor: user manager, API service,
    // scheduler, flag service.
    PermissionPresenter presenter = new PermissionPresenter(userManagerProvider.get(), apiServiceProvider.get(), schedulerProvider.get(), helperProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  private PermissionPresenterFactory(
      dagger.MembersInjector<PermissionPresenter> membersInjector,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<Scheduler> schedulerProvider,
      javax.inject.Provider<RemoteFlagService> helperProvider) {
    // These asserts only run with assertions enabled. Otherwise a null provider is kept and fails
    // later at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  /**
   * The only way to build this factory, since the constructor is private.
   */
  public static Factory<PermissionPresenter> create(
      dagger.MembersInjector<PermissionPresenter> membersInjector,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<Scheduler> schedulerProvider,
      javax.inject.Provider<RemoteFlagService> helperProvider) {
    return new PermissionPresenterFactory(
        membersInjector, userManagerProvider, apiServiceProvider, schedulerProvider, helperProvider);
  }
}
