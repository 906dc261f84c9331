/*
 * Builds a Retrofit for the main API from an injected builder and OkHttpClient, with a fixed base
 * URL, an RxJava2 call adapter and Retrofit's standard Gson converter. Each get pulls both inputs
 * from their providers and chains the settings onto the builder, so the builder provider has to
 * return a fresh builder each time. The converter is named in full because this package has its
 * own GsonConverterFactory, which parses responses differently.
 */
package com.quabevo.h5sdk.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.Retrofit.Builder;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * retrofit的配制
 */
public final class ProvideRetrofitFactory
        implements Factory<Retrofit> {
    private final NetworkModule module;

    private final Provider<Builder> retrofitBuilderProvider;

    private final Provider<OkHttpClient> clientProvider;

    @Override
    public final Retrofit get() {
        // The chained calls below change this builder, so a shared builder would carry this base
        // URL and these factories into other Retrofit instances.
        Builder builder = (Builder) retrofitBuilderProvider.get();
        // Which of the three client variants arrives here is decided by the wiring that supplies
        // clientProvider.
        OkHttpClient client = (OkHttpClient) clientProvider.get();
        // The base URL ends with a slash, as Retrofit.Builder.baseUrl requires for a URL with a
        // path; without it, baseUrl throws IllegalArgumentException.
        return (Retrofit)
                Preconditions.checkNotNull(builder
                        .baseUrl("https://api.sample-lender.example/api/")
                        .client(client)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                        .build(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    private ProvideRetrofitFactory(NetworkModule module, Provider<Builder> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider) {
        assert module != null;
        this.module = module;
        assert retrofitBuilderProvider != null;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    public static Factory<Retrofit> create(NetworkModule module, Provider<Builder> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider) {
        return new ProvideRetrofitFactory(module, retrofitBuilderProvider, clientProvider);
    }
}
