/*
 * Dagger factory for ProtocolPresenter. get() builds a new presenter from the ApiService and
 * Scheduler providers and then runs its members injector. Unlike the other factories here, it
 * takes no UserManager.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ScheduledApiPresenterFactory implements Factory<ProtocolPresenter>
{
  private final MembersInjector<ProtocolPresenter> presenterMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Scheduler> schedulerProvider;

  private ScheduledApiPresenterFactory(
      MembersInjector<ProtocolPresenter> presenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument fails later in
    // get().
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProtocolPresenter get() {
    ProtocolPresenter presenter = new ProtocolPresenter(apiServiceProvider.get(), schedulerProvider.get());
    // Members are injected after construction, so injected fields are unset while the constructor
    // runs.
    presenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ProtocolPresenter> create(
      MembersInjector<ProtocolPresenter> presenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ScheduledApiPresenterFactory(
        presenterMembersInjector, apiServiceProvider, schedulerProvider);
  }
}
