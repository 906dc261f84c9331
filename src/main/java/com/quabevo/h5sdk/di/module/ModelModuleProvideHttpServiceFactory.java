/*
 * Dagger factory for the ApiService binding. Each get takes an ApiServiceImpl from its provider
 * and returns it through ModelModule.provideHttpService, which passes it back unchanged, so
 * callers asking for the interface receive that implementation.
 */
package com.quabevo.h5sdk.di.module;

import com.quabevo.h5sdk.model.http.ApiService;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 网络请求的实现
 */

public final class ModelModuleProvideHttpServiceFactory
        implements Factory<ApiService> {
    private final ModelModule module;

    /**
     * Supplies the ApiServiceImpl argument; whether it returns a new or a shared instance is
     * decided by the provider, not here.
     */
    private final Provider<ApiServiceImpl> httpServiceImplProvider;

    @Override
    public final ApiService get() {
        // The static provideHttpService is reached through the module reference. A null result
        // throws a NullPointerException with the message.
        return (ApiService)
                Preconditions.checkNotNull(module.provideHttpService(httpServiceImplProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    private ModelModuleProvideHttpServiceFactory(ModelModule module, Provider<ApiServiceImpl> httpServiceImplProvider) {
        // Runs only with assertions enabled; otherwise a null module or provider throws later in
        // get.
        assert module != null;
        this.module = module;
        assert httpServiceImplProvider != null;
        this.httpServiceImplProvider = httpServiceImplProvider;
    }

    public static Factory<ApiService> create(ModelModule module,
                                                   Provider<ApiServiceImpl> httpServiceImplProvider) {
        return new ModelModuleProvideHttpServiceFactory(module, httpServiceImplProvider);
    }
}
