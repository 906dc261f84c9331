/*
 * Dagger factory that turns the injected Retrofit into an implementation of the StringApis
 * interface. Each get calls create on the Retrofit from the provider, so the endpoints follow that
 * Retrofit's base URL, client and converters.
 */
package com.quabevo.h5sdk.di.module;

import com.quabevo.h5sdk.model.http.api.StringApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * StringApis的配制
 */
public final class ProvideStringApisFactory
		implements Factory<StringApis> {
	private final NetworkModule module;

	private final Provider<Retrofit> retrofitProvider;

	@Override
	public final StringApis get() {
		// Retrofit.create builds a new proxy on every call and throws, rather than returning null,
		// if StringApis is not an interface.
		return (StringApis)
				Preconditions.checkNotNull(retrofitProvider.get().create(StringApis.class),"Cannot return null from a non-@Nullable @Provides method");
	}

	private ProvideStringApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
		assert module != null;
		this.module = module;
		assert retrofitProvider != null;
		this.retrofitProvider = retrofitProvider;
	}

	public static Factory<StringApis> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
		return new ProvideStringApisFactory(module, retrofitProvider);
	}
}
