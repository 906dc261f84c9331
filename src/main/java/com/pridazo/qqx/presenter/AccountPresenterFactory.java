/*
 * Builds AccountPresenter instances for dependency injection. create stores a members injector and
 * one provider per constructor argument. Each get call asks every provider for a value, constructs
 * a new presenter with them, and then runs members injection on it before returning it.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AccountPresenterFactory
        implements Factory
{
    private final MembersInjector<AccountPresenter> membersInjector;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<Scheduler> schedulerProvider;

    /**
     * Nothing is cached here: every call yields a separate presenter, and each provider decides on
     * its own whether its value is shared.
     */
    @Override
    public final Object get() {
        AccountPresenter presenter = new AccountPresenter(userManagerProvider.get(), apiServiceProvider.get(), schedulerProvider.get());
        // Members injection runs on the finished object, after the constructor has assigned its
        // three fields.
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    /**
     * These null checks are Java assert statements, so they run only when assertions are enabled;
     * otherwise a null argument shows up later as a NullPointerException in get.
     */
    private AccountPresenterFactory(MembersInjector<AccountPresenter> membersInjector, Provider<UserManager> userManagerProvider, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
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
     * Only public way to obtain the factory, since the constructor is private.
     */
    public static Factory<AccountPresenter> create(MembersInjector<AccountPresenter> membersInjector, Provider<UserManager> userManagerProvider, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
        return new AccountPresenterFactory(membersInjector, userManagerProvider, apiServiceProvider, schedulerProvider);
    }
}
