/*
 * Dagger factory for FeedbackPresenter. Each get() reads the API service, scheduler and user
 * manager from their providers and constructs the presenter with them in that order. It then
 * applies the members injector before returning the presenter. The private constructor leaves
 * create as the only entry point.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory {
  private final MembersInjector<FeedbackPresenter> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserManager> userManagerProvider;

  private FeedbackPresenterFactory(
      MembersInjector<FeedbackPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserManager> userManagerProvider) {
    // Assertions are off unless the JVM enables them, so a null argument is not rejected here; it
    // fails only when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public final Object get() {
    // Argument order must match the presenter constructor, which takes the API service first and
    // the user manager last.
    FeedbackPresenter presenter = new FeedbackPresenter(
            apiServiceProvider.get(), schedulerProvider.get(), userManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FeedbackPresenter> create(
      MembersInjector<FeedbackPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserManager> userManagerProvider) {
    return new FeedbackPresenterFactory(
        membersInjector, apiServiceProvider, schedulerProvider, userManagerProvider);
  }
}
