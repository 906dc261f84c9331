/*
 * Builds a Retrofit for the platform API in the same way as ProvideRetrofitFactory, with a
 * different fixed base URL that ends in a versioned path. It uses the injected builder and
 * OkHttpClient, an RxJava2 call adapter and Retrofit's standard Gson converter, named in full to
 * avoid this package's own GsonConverterFactory. Since the builder is changed by the chained
 * calls, each get needs a fresh one from its provider.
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
 * 平台接口的retrofit的配制
 */
public final class ProvideRetrofitPlatformFactory
		implements Factory<Retrofit> {
	private final NetworkModule module;

	private final Provider<Builder> retrofitBuilderProvider;

	private final Provider<OkHttpClient> clientProvider;

	@Override
	public final Retrofit get() {
		// Mutated by the chain below, so a builder shared with another Retrofit factory would leak
		// this base URL into it.
		Builder builder = (Builder)retrofitBuilderProvider.get();
		OkHttpClient client = (OkHttpClient)clientProvider.get();
		// The versioned base URL ends with a slash; Retrofit's baseUrl throws
		// IllegalArgumentException for a path that does not.
		return (Retrofit)
				Preconditions.checkNotNull(builder
								.baseUrl("https://api.sample-lender.example/platform-api/v1/")
								.client(client)
								.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
								.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
								.build(),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	private ProvideRetrofitPlatformFactory(NetworkModule module, Provider<Builder> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider) {
		assert module != null;
		this.module = module;
		assert retrofitBuilderProvider != null;
		this.retrofitBuilderProvider = retrofitBuilderProvider;
		assert clientProvider != null;
		this.clientProvider = clientProvider;
	}

	public static Factory<Retrofit> create(NetworkModule module, Provider<Builder> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider) {
		return new ProvideRetrofitPlatformFactory(module, retrofitBuilderProvider, clientProvider);
	}
}
