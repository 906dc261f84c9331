/*
 * Dagger factory for VerifyCodePresenter. Each get() constructs a new presenter from the user
 * manager, scheduler and API service providers, then runs the members injector on it before
 * returning it. create is the only public way to obtain the factory.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class VerifyCodePresenterFactory implements Factory {
  private final MembersInjector<VerifyCodePresenter> membersInjector;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private VerifyCodePresenterFactory(
      MembersInjector<VerifyCodePresenter> membersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ApiService> apiServiceProvider) {
    // The asserts check the arguments only when JVM assertions are enabled; otherwise a null
    // provider fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public final Object get() {
    // The argument order follows the presenter constructor: user manager, scheduler, API service.
    // This differs from the order used by the simple-result factory.
    VerifyCodePresenter presenter = new VerifyCodePresenter(
            userManagerProvider.get(), schedulerProvider.get(), apiServiceProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<VerifyCodePresenter> create(
      MembersInjector<VerifyCodePresenter> membersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new VerifyCodePresenterFactory(
        membersInjector, userManagerProvider, schedulerProvider, apiServiceProvider);
  }
}
