/*
 * Builds a Retrofit for the H5 SDK host from a Retrofit.Builder it creates itself, the injected
 * OkHttpClient, an RxJava2 call adapter and this package's GsonConverterFactory. Because of that
 * converter, every response body is read whole and turned into whatever ResponseParser.parse
 * returns, not bound to the declared type by a Gson adapter.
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
public final class ProvideRetrofitSdkFactory
		implements Factory<Retrofit> {
	private final NetworkModule module;

	private final Provider<Builder> retrofitBuilderProvider;

	private final Provider<OkHttpClient> clientProvider;

	@Override
	public final Retrofit get() {
		retrofitBuilderProvider.get();
		OkHttpClient client = (OkHttpClient) clientProvider.get();
		// Unqualified, GsonConverterFactory resolves to the class in this package, not Retrofit's.
		// The base URL is a bare host ending in a slash, which Retrofit accepts.
		return (Retrofit)
				Preconditions.checkNotNull(new Builder()
								.baseUrl("https://sdk-h5.sample-partner.example/")
								.client(client)
								.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
								.addConverterFactory(GsonConverterFactory.create())
								.build(),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	private ProvideRetrofitSdkFactory(NetworkModule module, Provider<Builder> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider) {
		assert module != null;
		this.module = module;
		assert retrofitBuilderProvider != null;
		this.retrofitBuilderProvider = retrofitBuilderProvider;
		assert clientProvider != null;
		this.clientProvider = clientProvider;
	}

	public static Factory<Retrofit> create(NetworkModule module, Provider<Builder> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider) {
		return new ProvideRetrofitSdkFactory(module, retrofitBuilderProvider, clientProvider);
	}
}
