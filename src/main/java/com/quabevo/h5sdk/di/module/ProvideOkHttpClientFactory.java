/*
 * Builds an OkHttpClient from an injected builder by adding three interceptors, a disk cache, long
 * timeouts and connection retry. The cache comes from obtainCache, a lazily created static Cache
 * that the Secondary and Tertiary client factories also call, so every client they build shares
 * one Cache object. Each get mutates the builder it receives, so the builder provider has to
 * return a new builder per call, or interceptors would pile up across clients.
 */
package com.quabevo.h5sdk.di.module;

import android.content.Context;

import com.quabevo.h5sdk.core.EventConstants;
import com.quabevo.h5sdk.model.http.interceptor.ApiHeaderInterceptor;
import com.quabevo.h5sdk.model.http.interceptor.BaseUrlInterceptor;
import com.quabevo.h5sdk.model.http.interceptor.RequestEncryptInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;

/**
 * okhttpclient 的配制
 */
public final class ProvideOkHttpClientFactory
        implements Factory<OkHttpClient> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    private final Provider<OkHttpClient.Builder> builderProvider;

    /**
     * Set once by obtainCache and never replaced, so it lives as long as this class is loaded.
     */
    private static Cache sharedCache;

    /**
     * synchronized so that concurrent first calls create only one Cache. After that, the
     * cacheLocation argument is ignored even if it names another directory.
     */
    static synchronized Cache obtainCache(File cacheLocation) {
        if (sharedCache == null) {
            sharedCache = new Cache(cacheLocation, 50 * 1024 * 1024);
        }
        return sharedCache;
    }

    @Override
    public final OkHttpClient get() {
        contextProvider.get();
        Builder builder = (Builder) builderProvider.get();
        // OkHttp runs application interceptors in the order they are added, so a request passes
        // BaseUrlInterceptor first and reaches RequestEncryptInterceptor last, after the first two
        // have changed it.
        builder.addInterceptor(new BaseUrlInterceptor());
        builder.addInterceptor(new ApiHeaderInterceptor());
        builder.addInterceptor(new RequestEncryptInterceptor());
        // The directory is read from a static field at call time, so it must be set before the
        // first client is built; once the shared Cache exists, later values have no effect.
        File cacheLocation = new File(EventConstants.netCacheDir);
        // One 52,428,800-byte Cache, shared with the Secondary and Tertiary client factories: two
        // Cache instances must not use one directory.
        builder.cache(obtainCache(cacheLocation));//50M缓存
        // A connection attempt gives up after 120 s, while reads and writes may each stall for up
        // to 1800 s, which is 30 minutes.
        builder.connectTimeout(120, TimeUnit.SECONDS);
        builder.readTimeout(1800, TimeUnit.SECONDS);
        builder.writeTimeout(1800, TimeUnit.SECONDS);
        // Lets OkHttp retry a request quietly after certain connection failures, for example on
        // another route.
        builder.retryOnConnectionFailure(true);

        // build() always returns a client, so the check cannot fail.
        return (OkHttpClient)Preconditions.checkNotNull(builder.build(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    private ProvideOkHttpClientFactory(NetworkModule module, Provider<Context> contextProvider, Provider<Builder> builderProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert builderProvider != null;
        this.builderProvider = builderProvider;
    }

    public static Factory<OkHttpClient> create(NetworkModule module, Provider<Context> contextProvider, Provider<Builder> builderProvider) {
        return new ProvideOkHttpClientFactory(module, contextProvider, builderProvider);
    }
}
