package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new LookCredentialsPresenter on every get() call and then runs member
 * injection on it.
 */
public final class LookCredentialsPresenterFactory implements Factory<LookCredentialsPresenter> {
  private final MembersInjector<LookCredentialsPresenter> membersInjector;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Scheduler> schedulerProvider;

  @Override
  public final LookCredentialsPresenter get() {
    // The provider order must match the LookCredentialsPresenter constructor: user manager, API service,
    // then scheduler.
    LookCredentialsPresenter presenter = new LookCredentialsPresenter(userManagerProvider.get(), apiServiceProvider.get(), schedulerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * These assert checks are active only with assertions enabled. Otherwise a null provider fails
   * later, at get().
   */
  private LookCredentialsPresenterFactory(MembersInjector<LookCredentialsPresenter> membersInjector,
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

  public static Factory<LookCredentialsPresenter> create(MembersInjector<LookCredentialsPresenter> membersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LookCredentialsPresenterFactory(membersInjector, userManagerProvider, apiServiceProvider, schedulerProvider);
  }
}
