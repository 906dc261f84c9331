/*
 * Builds a TripEventPresenter for Dagger. get() takes a fresh user manager, API service and
 * scheduler from the providers, calls the package-private constructor with them in that order,
 * then runs the members injector before returning. Nothing is cached, so every get() gives a new
 * presenter. Factories exist only through the static create method.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TripEventPresenterFactory implements Factory<TripEventPresenter> {
    /**
     * A MembersInjector that completes injection on the presenter after construction.
     */
    private final MembersInjector<TripEventPresenter> presenterProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> schedulerProvider;

    @Override
    public final TripEventPresenter get() {
        TripEventPresenter presenter = new TripEventPresenter(
                this.userManagerProvider.get(),
                this.apiServiceProvider.get(),
                this.schedulerProvider.get());
        // Injection has to follow construction, since it works on the finished instance.
        this.presenterProvider.injectMembers(presenter);
        return presenter;
    }

    private TripEventPresenterFactory(MembersInjector<TripEventPresenter> presenterProvider,
                                      Provider<UserManager> userManagerProvider,
                                      Provider<ApiService> apiServiceProvider,
                                      Provider<Scheduler> schedulerProvider) {
        // These asserts are active only with JVM assertions enabled; otherwise a null provider
        // fails later in get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    public static Factory<TripEventPresenter> create(MembersInjector<TripEventPresenter> presenterProvider,
                                                     Provider<UserManager> userManagerProvider,
                                                     Provider<ApiService> apiServiceProvider,
                                                     Provider<Scheduler> schedulerProvider) {
        // The four arguments are stored unchanged, in constructor order.
        return new TripEventPresenterFactory(presenterProvider, userManagerProvider, apiServiceProvider, schedulerProvider);
    }
}
