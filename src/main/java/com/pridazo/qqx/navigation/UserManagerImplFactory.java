/*
 * Dagger factory for UserManagerImpl. create stores the three providers. Each get call pulls a
 * Context, an ApiService and an AppConfig and calls the package-private constructor. Nothing is
 * cached here, so every get returns a separate manager with its own in-memory user state.
 */
package com.pridazo.qqx.navigation;

import android.content.Context;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.AppConfig;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserManagerImplFactory implements Factory<UserManagerImpl> {

    private final Provider<Context> contextProvider;

    private final Provider<ApiService> apiServiceProvider;
    private final Provider<AppConfig> appConfigProvider;

    private UserManagerImplFactory(Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider, Provider<AppConfig> appConfigProvider) {

        // Java assertions run only when they are enabled. With them off, a null provider goes
        // unnoticed until get dereferences it.
        assert contextProvider != null;
        this.contextProvider = contextProvider;

        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;

        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public UserManagerImpl get() {

        // The providers are queried in constructor-argument order on every call.
        return new UserManagerImpl(this.contextProvider.get(), this.apiServiceProvider.get(), this.appConfigProvider.get());
    }

    public static Factory<UserManagerImpl> create(Provider<Context> contextProvider,
                                                  Provider<ApiService> apiServiceProvider,
                                                  Provider<AppConfig> appConfigProvider) {

        return new UserManagerImplFactory(contextProvider, apiServiceProvider, appConfigProvider);
    }
}
