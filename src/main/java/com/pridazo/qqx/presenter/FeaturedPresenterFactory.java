/*
 * Dagger factory for FeaturedPresenter. get() passes the user manager, API service and scheduler
 * from their providers into the presenter's constructor, in that order. It then hands the new
 * object to the members injector and returns it. Callers get a factory only through the static
 * create method, because the constructor is private.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a FeaturedPresenter; each get() makes a new presenter from fresh provider values.
 */
public final class FeaturedPresenterFactory implements Factory {
  private final MembersInjector<FeaturedPresenter> membersInjector;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private FeaturedPresenterFactory(
      MembersInjector<FeaturedPresenter> membersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored, and the first get() fails with a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    FeaturedPresenter presenter = new FeaturedPresenter(
            userManagerProvider.get(), apiServiceProvider.get(), schedulerProvider.get());
    // Member injection works on an existing instance, so it has to come after construction;
    // skipping it leaves the injected members unfilled.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FeaturedPresenter> create(
      MembersInjector<FeaturedPresenter> membersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new FeaturedPresenterFactory(
        membersInjector, userManagerProvider, apiServiceProvider, schedulerProvider);
  }
}
