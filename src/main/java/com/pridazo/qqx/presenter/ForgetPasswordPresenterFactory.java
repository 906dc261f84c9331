/*
 * Dagger factory for ForgetPasswordPresenter. Each get() builds a new presenter from the user
 * manager, scheduler and API service providers, then runs the members injector on it before
 * returning it. The private constructor means instances come only from create.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ForgetPasswordPresenterFactory implements Factory {
  private final MembersInjector<ForgetPasswordPresenter> membersInjector;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private ForgetPasswordPresenterFactory(
      MembersInjector<ForgetPasswordPresenter> membersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ApiService> apiServiceProvider) {
    // The asserts check only when JVM assertions are enabled; with them off, a null provider is
    // stored and get() later throws a NullPointerException.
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
    // The constructor takes the user manager, then the scheduler, then the API service. The
    // provider fields are read in that same order.
    ForgetPasswordPresenter presenter = new ForgetPasswordPresenter(
            userManagerProvider.get(), schedulerProvider.get(), apiServiceProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ForgetPasswordPresenter> create(
      MembersInjector<ForgetPasswordPresenter> membersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ForgetPasswordPresenterFactory(
        membersInjector, userManagerProvider, schedulerProvider, apiServiceProvider);
  }
}
