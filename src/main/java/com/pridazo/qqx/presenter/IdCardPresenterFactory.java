package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new IdCardPresenter on every get() call and then runs member
 * injection on it.
 */
public final class IdCardPresenterFactory implements Factory<IdCardPresenter> {
  private final MembersInjector<IdCardPresenter> membersInjector;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  @Override
  public IdCardPresenter get() {
    // Argument order must match the IdCardPresenter constructor: user manager, API service,
    // scheduler.
    IdCardPresenter presenter = new IdCardPresenter(userManagerProvider.get(), apiServiceProvider.get(), schedulerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  private IdCardPresenterFactory(
      MembersInjector<IdCardPresenter> membersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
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
  public static Factory<IdCardPresenter> create(
      MembersInjector<IdCardPresenter> membersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new IdCardPresenterFactory(membersInjector, userManagerProvider, apiServiceProvider, schedulerProvider);
  }
}
