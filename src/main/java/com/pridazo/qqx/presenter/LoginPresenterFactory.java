package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new LoginPresenter on every get() call and then runs member
 * injection on it.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Scheduler> schedulerProvider;

  @Override
  public final LoginPresenter get() {
    // The provider order must match the LoginPresenter constructor: user manager, API service,
    // then scheduler.
    LoginPresenter presenter = new LoginPresenter(userManagerProvider.get(), apiServiceProvider.get(), schedulerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * These assert checks run only when JVM assertions are enabled. Otherwise a null provider goes
   * unnoticed until get() dereferences it.
   */
  private LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector,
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

  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LoginPresenterFactory(membersInjector, userManagerProvider, apiServiceProvider, schedulerProvider);
  }
}
