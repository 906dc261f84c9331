/*
 * Builds a TripItemEditPresenter for Dagger. get() takes a fresh user manager, API service and
 * scheduler from the three providers, calls the package-private constructor in that order, then
 * runs the members injector before returning. Nothing is cached, so every call returns a new
 * presenter. Factories come only from the static create method.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TripItemEditPresenterFactory implements Factory<TripItemEditPresenter> {
    /**
     * A MembersInjector that completes injection of the presenter's members after construction.
     */
    private final MembersInjector<TripItemEditPresenter> presenterProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> schedulerProvider;

    @Override
    public final TripItemEditPresenter get() {
        TripItemEditPresenter presenter = new TripItemEditPresenter(
                this.userManagerProvider.get(),
                this.apiServiceProvider.get(),
                this.schedulerProvider.get());
        // Injection must run after construction, because it needs the returned instance.
        this.presenterProvider.injectMembers(presenter);
        return presenter;
    }

    private TripItemEditPresenterFactory(MembersInjector<TripItemEditPresenter> presenterProvider,
                                         Provider<UserManager> userManagerProvider,
                                         Provider<ApiService> apiServiceProvider,
                                         Provider<Scheduler> schedulerProvider) {
        // These asserts are active only when JVM assertions are enabled; otherwise a null provider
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

    public static Factory<TripItemEditPresenter> create(MembersInjector<TripItemEditPresenter> presenterProvider,
                                                        Provider<UserManager> userManagerProvider,
                                                        Provider<ApiService> apiServiceProvider,
                                                        Provider<Scheduler> schedulerProvider) {
        // The four arguments are stored unchanged, in the order the constructor expects.
        return new TripItemEditPresenterFactory(presenterProvider, userManagerProvider, apiServiceProvider, schedulerProvider);
    }
}
