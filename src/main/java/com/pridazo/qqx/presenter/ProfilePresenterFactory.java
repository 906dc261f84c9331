package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new ProfilePresenter on every get() call and then runs member
 * injection on it.
 */
public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final MembersInjector<ProfilePresenter> membersInjector;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ApiService> apiServiceProvider;

  @Override
  public ProfilePresenter get() {
    // Argument order must match the ProfilePresenter constructor: user manager, scheduler, API
    // service.
    ProfilePresenter presenter = new ProfilePresenter(userManagerProvider.get(), schedulerProvider.get(), apiServiceProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  private ProfilePresenterFactory(
      MembersInjector<ProfilePresenter> membersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ApiService> apiServiceProvider) {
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
  public static Factory<ProfilePresenter> create(
      MembersInjector<ProfilePresenter> membersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ProfilePresenterFactory(membersInjector, userManagerProvider, schedulerProvider, apiServiceProvider);
  }
}
