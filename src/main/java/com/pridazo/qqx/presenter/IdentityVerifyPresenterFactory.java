/*
 * Dagger factory for IdentityVerifyPresenter. get() reads five dependencies from their providers:
 * the members injector, user manager, API service, scheduler and remote flag service. It
 * constructs the presenter with the last four and then injects its members. Each call returns a
 * new presenter. The private constructor leaves create as the only way to build the factory.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.RemoteFlagService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class IdentityVerifyPresenterFactory implements Factory {
  private final MembersInjector<IdentityVerifyPresenter> membersInjector;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<RemoteFlagService> identityCheckerProvider;

  private IdentityVerifyPresenterFactory(
      MembersInjector<IdentityVerifyPresenter> membersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<RemoteFlagService> identityCheckerProvider) {
    // These asserts guard against null providers only when JVM assertions are on. Otherwise a null
    // value is kept, and the matching get() call throws a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert identityCheckerProvider != null;
    this.identityCheckerProvider = identityCheckerProvider;
  }

  @Override
  public final Object get() {
    // The order here must follow the presenter constructor: user manager, API service, scheduler,
    // then the remote flag service.
    IdentityVerifyPresenter presenter = new IdentityVerifyPresenter(
            userManagerProvider.get(),
            apiServiceProvider.get(),
            schedulerProvider.get(),
            identityCheckerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Exposes the factory under the generic Factory<IdentityVerifyPresenter> type, although the
   * class itself implements the raw Factory.
   */
  public static Factory<IdentityVerifyPresenter> create(
      MembersInjector<IdentityVerifyPresenter> membersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<RemoteFlagService> identityCheckerProvider) {
    return new IdentityVerifyPresenterFactory(
        membersInjector,
        userManagerProvider,
        apiServiceProvider,
        schedulerProvider,
        identityCheckerProvider);
  }
}
