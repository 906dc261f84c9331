/*
 * Builds SearchPresenter instances for Dagger. get() resolves the UserManager, ApiService and
 * Scheduler providers, calls the @Inject constructor and then runs the members injector, so each
 * call returns a new presenter.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> presenterMembersInjector;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Scheduler> schedulerProvider;

  private SearchPresenterFactory(
      MembersInjector<SearchPresenter> presenterMembersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and only fails later in get().
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SearchPresenter get() {
    SearchPresenter presenter = new SearchPresenter(
                userManagerProvider.get(), apiServiceProvider.get(), schedulerProvider.get());
    // Members are injected after construction, so injected fields are unset while the constructor
    // runs.
    presenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> presenterMembersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SearchPresenterFactory(
        presenterMembersInjector, userManagerProvider, apiServiceProvider, schedulerProvider);
  }
}
