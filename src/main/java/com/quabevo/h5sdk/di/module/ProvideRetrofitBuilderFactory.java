/*
 * Dagger factory that gives out a new, empty Retrofit.Builder on every get. The Retrofit factories
 * set a base URL, client and adapters on the builder they receive, so a new one per call keeps
 * those settings from carrying over between Retrofit instances.
 */
package com.quabevo.h5sdk.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;
import retrofit2.Retrofit.Builder;

/**
 * Retrofit.Builder 的配制
 */
public final class ProvideRetrofitBuilderFactory
		implements Factory<Retrofit.Builder> {
	private final NetworkModule module;

	@Override
	public final Retrofit.Builder get() {
		// new never yields null, so this check cannot fail.
		return (Builder)
				Preconditions.checkNotNull(new Builder(),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	private ProvideRetrofitBuilderFactory(NetworkModule module) {
		assert module != null;
		this.module = module;
	}

	public static Factory<Retrofit.Builder> create(NetworkModule module) {
		return new ProvideRetrofitBuilderFactory(module);
	}
}
