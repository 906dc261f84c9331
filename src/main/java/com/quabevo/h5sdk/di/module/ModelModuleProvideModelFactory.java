/*
 * Dagger factory that builds an HttpClient from three injected bindings. Each get pulls an
 * ApiService, an AccountRepository and a LocalStorage from their providers and passes them to
 * ModelModule.provideModel, which constructs a new HttpClient. Nothing is cached here, so the
 * singleton scope on provideModel has to be applied by whoever wraps this factory.
 */
package com.quabevo.h5sdk.di.module;

import com.quabevo.h5sdk.model.HttpClient;
import com.quabevo.h5sdk.model.account.AccountRepository;
import com.quabevo.h5sdk.model.http.ApiService;
import com.quabevo.h5sdk.model.prefs.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 提供Model
 */

public final class ModelModuleProvideModelFactory
        implements Factory<HttpClient> {
    private final ModelModule module;

    /**
     * Supplies the ApiService argument, first of the three passed to provideModel.
     */
    private final Provider<ApiService> httpServiceProvider;

    /**
     * Supplies the AccountRepository argument.
     */
    private final Provider<AccountRepository> accountRepositoryProvider;

    /**
     * Supplies the LocalStorage argument, the third one passed to provideModel.
     */
    private final Provider<LocalStorage> localStorageProvider;

    @Override
    public final HttpClient get() {
        // The three providers are called in argument order, service, repository, storage, before
        // provideModel runs. A null HttpClient would throw a NullPointerException, though
        // provideModel always returns a new object.
        return (HttpClient)
                Preconditions.checkNotNull(module.provideModel(httpServiceProvider.get(),
                        accountRepositoryProvider.get(),
                        localStorageProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each assert runs only when assertions are enabled; without them a null provider fails later
     * in get.
     */
    private ModelModuleProvideModelFactory(ModelModule module, Provider<ApiService> httpServiceProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<LocalStorage> localStorageProvider) {
        assert module != null;
        this.module = module;
        assert httpServiceProvider != null;
        this.httpServiceProvider = httpServiceProvider;
        assert accountRepositoryProvider != null;
        this.accountRepositoryProvider = accountRepositoryProvider;
        assert localStorageProvider != null;
        this.localStorageProvider = localStorageProvider;
    }

    /**
     * Order is ApiService, AccountRepository, LocalStorage, the same order provideModel takes
     * them.
     */
    public static Factory<HttpClient> create(ModelModule module,
                                        Provider<ApiService> httpServiceProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<LocalStorage> localStorageProvider) {
        return new ModelModuleProvideModelFactory(module, httpServiceProvider, accountRepositoryProvider, localStorageProvider);
    }
}
