package com.quabevo.h5sdk.di.module;

import com.quabevo.h5sdk.model.http.ApiService2;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 网络请求的实现
 */

public final class ModelModuleProvideHttpServiceFactory
        implements Factory<ApiService2> {
    private final ModelModule module;

    private final Provider<ApiServiceImpl> httpServiceImplProvider;

    @Override
    public final ApiService2 get() {
        // provideHttpService returns its argument unchanged, so this yields whatever the
        // ApiServiceImpl provider gives; null throws NullPointerException here.
        return (ApiService2)
                Preconditions.checkNotNull(module.provideHttpService(httpServiceImplProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    private ModelModuleProvideHttpServiceFactory(ModelModule module, Provider<ApiServiceImpl> httpServiceImplProvider) {
        assert module != null;
        this.module = module;
        // Checked only when assertions are enabled; otherwise a null provider fails on the first
        // get().
        assert httpServiceImplProvider != null;
        this.httpServiceImplProvider = httpServiceImplProvider;
    }

    public static Factory<ApiService2> create(ModelModule module,
                                                   Provider<ApiServiceImpl> httpServiceImplProvider) {
        return new ModelModuleProvideHttpServiceFactory(module, httpServiceImplProvider);
    }
}
