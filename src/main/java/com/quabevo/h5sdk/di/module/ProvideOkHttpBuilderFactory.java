/*
 * Dagger factory that gives out a new, unconfigured OkHttpClient.Builder on every get. The client
 * factories add interceptors, a cache and timeouts to the builder they receive, so a new builder
 * per call keeps one client's settings out of another's.
 */
package com.quabevo.h5sdk.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;

/**
 * okhttpclientBuilder 的配制
 */
public final class ProvideOkHttpBuilderFactory
        implements Factory<OkHttpClient.Builder> {
    private final NetworkModule module;

    @Override
    public final OkHttpClient.Builder get() {
        // new never yields null, so this checkNotNull cannot fail.
        Builder currentBuilder = (Builder)Preconditions.checkNotNull(new Builder(),
                        "Cannot return null from a non-@Nullable @Provides method");
        return currentBuilder;
    }

    private ProvideOkHttpBuilderFactory(NetworkModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Builder> create(NetworkModule module) {
        return new ProvideOkHttpBuilderFactory(module);
    }
}
