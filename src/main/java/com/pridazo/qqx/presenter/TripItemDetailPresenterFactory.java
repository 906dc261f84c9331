/*
 * Builds a TripItemDetailPresenter for Dagger. get() takes a fresh user manager, API service and
 * scheduler from the providers, passes them to the package-private constructor, then runs the
 * members injector before returning. Each call yields a new presenter, because nothing is cached.
 * Factories come only from the static create method.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TripItemDetailPresenterFactory implements Factory<TripItemDetailPresenter> {
    /**
     * A MembersInjector: it fills injectable members once the constructor has produced the
     * presenter.
     */
    private final MembersInjector<TripItemDetailPresenter> presenterProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> schedulerProvider;

    @Override
    public final TripItemDetailPresenter get() {
        TripItemDetailPresenter presenter = new TripItemDetailPresenter(
                this.userManagerProvider.get(),
                this.apiServiceProvider.get(),
                this.schedulerProvider.get());
        // Injection follows construction, because it needs the built instance.
        this.presenterProvider.injectMembers(presenter);
        return presenter;
    }

    private TripItemDetailPresenterFactory(MembersInjector<TripItemDetailPresenter> presenterProvider,
                                           Provider<UserManager> userManagerProvider,
                                           Provider<ApiService> apiServiceProvider,
                                           Provider<Scheduler> schedulerProvider) {
        // These asserts check only when JVM assertions are enabled; with assertions off, a null
        // provider fails inside get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    public static Factory<TripItemDetailPresenter> create(MembersInjector<TripItemDetailPresenter> presenterProvider,
                                                          Provider<UserManager> userManagerProvider,
                                                          Provider<ApiService> apiServiceProvider,
                                                          Provider<Scheduler> schedulerProvider) {
        // Arguments are stored unchanged, in constructor order.
        return new TripItemDetailPresenterFactory(presenterProvider, userManagerProvider, apiServiceProvider, schedulerProvider);
    }
}
