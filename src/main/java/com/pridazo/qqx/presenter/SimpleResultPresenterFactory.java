/*
 * Dagger factory for SimpleResultPresenter. Each get() constructs a new presenter from the user
 * manager, API service and scheduler providers, in that order. It then runs the members injector
 * on the presenter and returns it. The private constructor means callers go through create.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SimpleResultPresenterFactory implements Factory {

    private final MembersInjector<SimpleResultPresenter> membersInjector;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> schedulerProvider;

    private SimpleResultPresenterFactory(MembersInjector<SimpleResultPresenter> membersInjector, Provider<UserManager> userManagerProvider, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
        // The asserts take effect only with JVM assertions enabled; without them, a null provider
        // passes and surfaces as a NullPointerException in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        SimpleResultPresenter presenter = new SimpleResultPresenter(
                                userManagerProvider.get(), apiServiceProvider.get(), schedulerProvider.get());
        // Injection runs on the finished instance, so it can only come after the constructor call
        // above.
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<SimpleResultPresenter> create(
            MembersInjector<SimpleResultPresenter> membersInjector,
            Provider<UserManager> userManagerProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<Scheduler> schedulerProvider) {
        return new SimpleResultPresenterFactory(
                membersInjector, userManagerProvider, apiServiceProvider, schedulerProvider);
    }

}
