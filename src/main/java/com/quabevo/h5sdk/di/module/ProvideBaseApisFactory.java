/*
 * Dagger factory that turns the injected Retrofit into an implementation of the BaseApis
 * interface. Each get asks the Retrofit provider for an instance and calls create on it, so the
 * endpoints follow that Retrofit's base URL, client and converters.
 */
package com.quabevo.h5sdk.di.module;

import com.quabevo.h5sdk.model.http.api.BaseApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * baseapi的配制
 */
public final class ProvideBaseApisFactory
		implements Factory<BaseApis> {
	private final NetworkModule module;

	private final Provider<Retrofit> retrofitProvider;

	@Override
	public final BaseApis get() {
		// Retrofit.create returns a new proxy on every call. It throws if BaseApis is not an
		// interface, so checkNotNull never sees a null here.
		return (BaseApis)
				Preconditions.checkNotNull(retrofitProvider.get().create(BaseApis.class),"Cannot return null from a non-@Nullable @Provides method");
	}

	private ProvideBaseApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
		assert module != null;
		this.module = module;
		assert retrofitProvider != null;
		this.retrofitProvider = retrofitProvider;
	}

	public static Factory<BaseApis> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
		return new ProvideBaseApisFactory(module, retrofitProvider);
	}
}
