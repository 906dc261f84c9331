/*
 * Builds a second OkHttpClient variant that differs from ProvideOkHttpClientFactory only in its
 * interceptors: BaseUrlRouteInterceptor, H5HeaderInterceptor and RequestSignInterceptor, run in
 * that order. It takes its disk cache from ProvideOkHttpClientFactory.obtainCache, so it shares
 * that one Cache object, and it uses the same timeouts and retry setting. Each get mutates the
 * builder it receives, so the provider has to hand out a fresh builder per call.
 */
package com.quabevo.h5sdk.di.module;

import android.content.Context;

import com.quabevo.h5sdk.core.EventConstants;
import com.quabevo.h5sdk.model.http.interceptor.BaseUrlRouteInterceptor;
import com.quabevo.h5sdk.model.http.interceptor.H5HeaderInterceptor;
import com.quabevo.h5sdk.model.http.interceptor.RequestSignInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;

/**
 * 平台接口的okhttpclient 的配制
 */
public final class ProvideOkHttpClientSecondaryFactory
		implements Factory<OkHttpClient> {
	private final NetworkModule module;

	private final Provider<Context> contextProvider;

	private final Provider<OkHttpClient.Builder> builderProvider;

	@Override
	public final OkHttpClient get() {
		contextProvider.get();
		Builder builder = (Builder) builderProvider.get();
		// Application interceptors run in the order they are added, so RequestSignInterceptor sees
		// the request after routing and header changes have been made.
		builder.addInterceptor(new BaseUrlRouteInterceptor());
		builder.addInterceptor(new H5HeaderInterceptor());
		builder.addInterceptor(new RequestSignInterceptor());
		// The static directory must be set before the first client of any of the three factories
		// is built; after that, obtainCache ignores it.
		File cacheLocation = new File(EventConstants.netCacheDir);
		// The one 52,428,800-byte Cache that the other two client factories use too.
		builder.cache(ProvideOkHttpClientFactory.obtainCache(cacheLocation));//50M缓存
		// Timeouts are the same as the primary client: 120 s to connect, and 1800 s, which is 30
		// minutes, for each read or write.
		builder.connectTimeout(120, TimeUnit.SECONDS);
		builder.readTimeout(1800, TimeUnit.SECONDS);
		builder.writeTimeout(1800, TimeUnit.SECONDS);
		builder.retryOnConnectionFailure(true);

		// build() always returns a client, so this check cannot fail.
		return (OkHttpClient)Preconditions.checkNotNull(builder.build(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	private ProvideOkHttpClientSecondaryFactory(NetworkModule module, Provider<Context> contextProvider, Provider<Builder> builderProvider) {
		assert module != null;
		this.module = module;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert builderProvider != null;
		this.builderProvider = builderProvider;
	}

	public static Factory<OkHttpClient> create(NetworkModule module, Provider<Context> contextProvider, Provider<Builder> builderProvider) {
		return new ProvideOkHttpClientSecondaryFactory(module, contextProvider, builderProvider);
	}
}
