/*
 * Dagger factory for ApiServiceImpl: create wraps three providers, and each get() call pulls one
 * value from each provider and builds a new ApiServiceImpl, so nothing is cached here.
 */
package com.quabevo.h5sdk.model.http;

import com.quabevo.h5sdk.model.http.api.BaseApis;
import com.quabevo.h5sdk.model.http.api.PlatformApis;
import com.quabevo.h5sdk.model.http.api.StringApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiServiceImpl_Factory implements Factory {
    private final Provider<BaseApis> baseApisProvider;
    private final Provider<StringApis> stringApisProvider;
    private final Provider<PlatformApis> platformApisProvider;

    @Override
    public final Object get() {
        // Providers are called in constructor-parameter order; any reuse of the delegates is
        // decided by the providers, not here.
        return new ApiServiceImpl(baseApisProvider.get(), stringApisProvider.get(), platformApisProvider.get());
    }

    private ApiServiceImpl_Factory(Provider<BaseApis> baseApisProvider,
                                  Provider<StringApis> stringApisProvider,
                                   Provider<PlatformApis> platformApisProvider){
        // These asserts fire only when assertions are enabled; otherwise a null provider fails
        // later, at get().
        assert baseApisProvider != null;
        this.baseApisProvider = baseApisProvider;
        assert stringApisProvider != null;
        this.stringApisProvider = stringApisProvider;
        assert platformApisProvider != null;
        this.platformApisProvider = platformApisProvider;
    }

    /**
     * The constructor is private, so this is the only way to obtain the factory.
     */
    public static Factory<ApiServiceImpl> create(Provider<BaseApis> baseApisProvider,
                                             Provider<StringApis> stringApisProvider,
                                             Provider<PlatformApis> platformApisProvider) {
        return new ApiServiceImpl_Factory(baseApisProvider, stringApisProvider, platformApisProvider);
    }
}
