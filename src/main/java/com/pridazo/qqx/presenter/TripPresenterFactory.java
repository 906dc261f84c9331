/*
 * Builds TripPresenter instances for dependency injection. create stores a members injector and
 * one provider per constructor argument. Each get call asks every provider for a value, constructs
 * a new presenter, and runs members injection on it before returning it.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TripPresenterFactory
        implements Factory
{
    private final MembersInjector<TripPresenter> membersInjector;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<Scheduler> schedulerProvider;

    /**
     * Each call returns a new presenter, so the trip field is never shared between results.
     * Whether dependencies are shared is up to the providers.
     */
    @Override
    public final Object get() {
        TripPresenter presenter = new TripPresenter(userManagerProvider.get(), apiServiceProvider.get(), schedulerProvider.get());
        // Members injection runs on the constructed presenter, after its final fields have been
        // set.
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    /**
     * These are assert statements, checked only with assertions enabled; otherwise a null provider
     * fails later in get.
     */
    private TripPresenterFactory(MembersInjector<TripPresenter> membersInjector, Provider<UserManager> userManagerProvider, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Public entry point, since the constructor is private.
     */
    public static Factory<TripPresenter> create(MembersInjector<TripPresenter> membersInjector, Provider<UserManager> userManagerProvider, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
        return new TripPresenterFactory(membersInjector, userManagerProvider, apiServiceProvider, schedulerProvider);
    }
}
