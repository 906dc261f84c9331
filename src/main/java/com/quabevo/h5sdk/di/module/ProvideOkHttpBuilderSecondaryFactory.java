/*
 * Dagger factory that returns a new, empty OkHttpClient.Builder on every get, exactly as
 * ProvideOkHttpBuilderFactory does. A fresh builder per call keeps the interceptors added by one
 * client factory out of any other client.
 */
package com.quabevo.h5sdk.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;

/**
 * 平台接口的okhttpclientBuilder 的配制
 */
public final class ProvideOkHttpBuilderSecondaryFactory
		implements Factory<OkHttpClient.Builder> {
	private final NetworkModule module;

	@Override
	public final OkHttpClient.Builder get() {
		// new never yields null, so the check cannot fail.
		Builder currentBuilder = (Builder)Preconditions.checkNotNull(new Builder(),
				"Cannot return null from a non-@Nullable @Provides method");
		return currentBuilder;
	}

	private ProvideOkHttpBuilderSecondaryFactory(NetworkModule module) {
		assert module != null;
		this.module = module;
	}

	public static Factory<Builder> create(NetworkModule module) {
		return new ProvideOkHttpBuilderSecondaryFactory(module);
	}
}
