/*
 * Builds CredentialsPresenter instances for dependency injection. create captures a members
 * injector plus one provider for each constructor argument. Every get call pulls a fresh value
 * from each provider, constructs a new presenter, and runs members injection on it before handing
 * it back.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CredentialsPresenterFactory
        implements Factory
{
    private final MembersInjector<CredentialsPresenter> membersInjector;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<Scheduler> schedulerProvider;

    /**
     * No caching happens here; each call returns a distinct presenter, and whether dependencies
     * are shared is left to the providers.
     */
    @Override
    public final Object get() {
        CredentialsPresenter presenter = new CredentialsPresenter( userManagerProvider.get(), apiServiceProvider.get(), schedulerProvider.get());
        // Members injection is applied after construction, once the constructor has set the three
        // final fields.
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    /**
     * The checks are assert statements, active only with assertions enabled; without them a null
     * provider fails later inside get.
     */
    private CredentialsPresenterFactory(MembersInjector<CredentialsPresenter> membersInjector, Provider<UserManager> userManagerProvider, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
        assert (membersInjector != null);
        this.membersInjector = membersInjector;
        assert (userManagerProvider != null);
        this.userManagerProvider = userManagerProvider;
        assert (apiServiceProvider != null);
        this.apiServiceProvider = apiServiceProvider;
        assert (schedulerProvider != null);
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Public entry point, because the constructor is private.
     */
    public static Factory<CredentialsPresenter> create(MembersInjector<CredentialsPresenter> membersInjector, Provider<UserManager> userManagerProvider, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
        return new CredentialsPresenterFactory(membersInjector, userManagerProvider, apiServiceProvider, schedulerProvider);
    }
}
