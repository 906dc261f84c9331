/*
 * Builds SettingsPresenter instances for dependency injection. create holds a members injector and
 * one provider for each constructor argument. Every get call pulls a value from each provider,
 * constructs a new presenter with them, and then runs members injection on it before returning it.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SettingsPresenterFactory
        implements Factory
{
    private final MembersInjector<SettingsPresenter> membersInjector;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<Scheduler> schedulerProvider;

    /**
     * Nothing is cached: each call builds a separate presenter, and the providers alone decide
     * whether their values are shared.
     */
    @Override
    public final Object get() {
        SettingsPresenter presenter = new SettingsPresenter(userManagerProvider.get(), apiServiceProvider.get(), schedulerProvider.get());
        // Members injection runs after construction, once the three final fields have been
        // assigned.
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    /**
     * These asserts only fire when assertions are enabled; otherwise a null provider surfaces as a
     * NullPointerException in get.
     */
    private SettingsPresenterFactory(MembersInjector<SettingsPresenter> membersInjector, Provider<UserManager> userManagerProvider, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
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
     * The single public way to get a factory, because the constructor is private.
     */
    public static Factory<SettingsPresenter> create(MembersInjector<SettingsPresenter> membersInjector, Provider<UserManager> userManagerProvider, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
        return new SettingsPresenterFactory(membersInjector, userManagerProvider, apiServiceProvider, schedulerProvider);
    }
}
