/*
 * Builds a TripAddPresenter for Dagger. get() takes a fresh value from each of the four providers
 * and passes them to the package-private constructor in order: user manager, API service,
 * scheduler, app config. It then runs the members injector on the new object before returning it.
 * Instances of the factory come only from the static create method, because the constructor is
 * private.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TripAddPresenterFactory implements Factory<TripAddPresenter> {
    /**
     * A MembersInjector rather than a Provider: it fills the presenter's injectable members after
     * the constructor has run.
     */
    private final MembersInjector<TripAddPresenter> presenterProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<AppConfig> appConfigProvider;

    @Override
    public final TripAddPresenter get() {
        TripAddPresenter presenter = new TripAddPresenter(
                this.userManagerProvider.get(),
                this.apiServiceProvider.get(),
                this.schedulerProvider.get(),
                this.appConfigProvider.get());
        // Members injection needs a constructed object, so it must follow the constructor. Nothing
        // is cached, so each get() call returns a new presenter.
        this.presenterProvider.injectMembers(presenter);
        return presenter;
    }

    private TripAddPresenterFactory(MembersInjector<TripAddPresenter> presenterProvider,
                                    Provider<UserManager> userManagerProvider,
                                    Provider<ApiService> apiServiceProvider,
                                    Provider<Scheduler> schedulerProvider,
                                    Provider<AppConfig> appConfigProvider) {
        // These asserts run only when JVM assertions are enabled. Otherwise a null provider shows
        // up later as a NullPointerException in get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
    }

    public static Factory<TripAddPresenter> create(MembersInjector<TripAddPresenter> presenterProvider,
                                                   Provider<UserManager> userManagerProvider,
                                                   Provider<ApiService> apiServiceProvider,
                                                   Provider<Scheduler> schedulerProvider,
                                                   Provider<AppConfig> appConfigProvider) {
        // The five arguments are stored unchanged, in the order the constructor expects.
        return new TripAddPresenterFactory(presenterProvider, userManagerProvider, apiServiceProvider, schedulerProvider, appConfigProvider);
    }
}
