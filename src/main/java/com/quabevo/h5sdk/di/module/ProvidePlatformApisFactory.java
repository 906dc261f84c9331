/*
 * Dagger factory that turns the injected Retrofit into an implementation of the PlatformApis
 * interface. Each get asks the provider for a Retrofit and calls create on it, so the endpoints
 * use whatever base URL, client and converters that Retrofit was built with.
 */
package com.quabevo.h5sdk.di.module;

import com.quabevo.h5sdk.model.http.api.PlatformApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * PlatformApis的配制
 */
public final class ProvidePlatformApisFactory
		implements Factory<PlatformApis> {
	private final NetworkModule module;

	private final Provider<Retrofit> retrofitProvider;

	@Override
	public final PlatformApis get() {
		// Retrofit.create returns a fresh proxy each call and throws, rather than returning null,
		// if PlatformApis is not an interface.
		return (PlatformApis)
				Preconditions.checkNotNull(retrofitProvider.get().create(PlatformApis.class),"Cannot return null from a non-@Nullable @Provides method");
	}

	private ProvidePlatformApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
		assert module != null;
		this.module = module;
		assert retrofitProvider != null;
		this.retrofitProvider = retrofitProvider;
	}

	public static Factory<PlatformApis> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
		return new ProvidePlatformApisFactory(module, retrofitProvider);
	}
}
