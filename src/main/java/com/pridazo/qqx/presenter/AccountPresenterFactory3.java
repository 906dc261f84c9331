package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new AccountPresenter2 on every get() call and then runs member
 * injection on it.
 */
public final class AccountPresenterFactory3 implements Factory<AccountPresenter2> {
  private final MembersInjector<AccountPresenter2> membersInjector;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Scheduler> schedulerProvider;

  @Override
  public final AccountPresenter2 get() {
    // The provider order must match the AccountPresenter2 constructor: user manager, API service,
    // then scheduler.
    AccountPresenter2 presenter = new AccountPresenter2(userManagerProvider.get(), apiServiceProvider.get(), schedulerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * These assert checks are active only with assertions enabled. Otherwise a null provider fails
   * later, at get().
   */
  private AccountPresenterFactory3(MembersInjector<AccountPresenter2> membersInjector,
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

  public static Factory<AccountPresenter2> create(MembersInjector<AccountPresenter2> membersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AccountPresenterFactory3(membersInjector, userManagerProvider, apiServiceProvider, schedulerProvider);
  }
}
