package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new LicencePresenter on every get() call and then runs member
 * injection on it.
 */
public final class LicencePresenterFactory implements Factory<LicencePresenter> {
  private final MembersInjector<LicencePresenter> membersInjector;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  @Override
  public LicencePresenter get() {
    // Argument order must match the LicencePresenter constructor: user manager, API service,
    // scheduler.
    LicencePresenter presenter = new LicencePresenter(userManagerProvider.get(), apiServiceProvider.get(), schedulerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  private LicencePresenterFactory(
      MembersInjector<LicencePresenter> membersInjector,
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
  public static Factory<LicencePresenter> create(
      MembersInjector<LicencePresenter> membersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LicencePresenterFactory(membersInjector, userManagerProvider, apiServiceProvider, schedulerProvider);
  }
}
