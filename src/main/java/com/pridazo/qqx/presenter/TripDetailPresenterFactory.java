/*
 * Builds a TripDetailPresenter for Dagger. get() takes a fresh user manager, API service and
 * scheduler from the three providers, passes them to the package-private constructor, then runs
 * the members injector before returning the presenter. Each call produces a new instance, because
 * nothing is cached. Factories come only from the static create method, because the constructor is
 * private.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TripDetailPresenterFactory implements Factory<TripDetailPresenter> {
    /**
     * A MembersInjector: it fills injectable members of the already constructed presenter.
     */
    private final MembersInjector<TripDetailPresenter> presenterProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> schedulerProvider;

    @Override
    public final TripDetailPresenter get() {
        TripDetailPresenter presenter = new TripDetailPresenter(
                this.userManagerProvider.get(),
                this.apiServiceProvider.get(),
                this.schedulerProvider.get());
        // Injection must follow construction, because it needs the instance that the constructor
        // returned.
        this.presenterProvider.injectMembers(presenter);
        return presenter;
    }

    private TripDetailPresenterFactory(MembersInjector<TripDetailPresenter> presenterProvider,
                                       Provider<UserManager> userManagerProvider,
                                       Provider<ApiService> apiServiceProvider,
                                       Provider<Scheduler> schedulerProvider) {
        // These asserts check only when JVM assertions are enabled; otherwise a null provider
        // fails in get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    public static Factory<TripDetailPresenter> create(MembersInjector<TripDetailPresenter> presenterProvider,
                                                      Provider<UserManager> userManagerProvider,
                                                      Provider<ApiService> apiServiceProvider,
                                                      Provider<Scheduler> schedulerProvider) {
        // Arguments are stored unchanged, in constructor order.
        return new TripDetailPresenterFactory(presenterProvider, userManagerProvider, apiServiceProvider, schedulerProvider);
    }
}
