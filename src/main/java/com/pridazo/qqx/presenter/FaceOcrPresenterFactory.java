/*
 * Builds FaceOcrPresenter instances for Dagger. get() resolves the three providers, calls the
 * @Inject constructor and then runs the members injector on the new object, so each call returns a
 * new presenter.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FaceOcrPresenterFactory implements Factory<FaceOcrPresenter> {
  private final MembersInjector<FaceOcrPresenter> presenterMembersInjector;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Scheduler> schedulerProvider;

  private FaceOcrPresenterFactory(
      MembersInjector<FaceOcrPresenter> presenterMembersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and only fails later inside get().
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
  public FaceOcrPresenter get() {
    FaceOcrPresenter presenter = new FaceOcrPresenter(
                userManagerProvider.get(), apiServiceProvider.get(), schedulerProvider.get());
    // Members are injected after construction, so injected fields are still unset while the
    // constructor body runs.
    presenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FaceOcrPresenter> create(
      MembersInjector<FaceOcrPresenter> presenterMembersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new FaceOcrPresenterFactory(
        presenterMembersInjector, userManagerProvider, apiServiceProvider, schedulerProvider);
  }
}
