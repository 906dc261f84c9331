package com.pridazo.qqx.di;

import android.content.Context;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.network.interceptor.BaseUrlInterceptor;
import com.pridazo.qqx.network.interceptor.HeaderInterceptor;
import com.pridazo.qqx.network.interceptor.SignatureInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds a new OkHttpClient on every get(). The asserts below run only when the JVM has assertions
 * enabled; otherwise a null provider fails later, inside get().
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> configProvider;

  private OkHttpClientFactory(
      OkHttpModule module,
      Provider<Context> contextProvider,
      Provider<AppConfig> configProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClient get() {
    Context context = contextProvider.get();
    AppConfig config = configProvider.get();
    OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
    // Application interceptors run in the order added. So when isRelease() is false, the BODY
    // logger is first and records each request before the base-URL, header and signature
    // interceptors change it.
    if (!config.isRelease()) {
      builder
          .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
    }
    // Each later interceptor sees the request as the earlier ones left it. Timeouts are 60 * 1000
    // ms = 60 s each. The cache limit is 20 * 1024 * 1024 = 20,971,520 bytes (20 MiB) under
    // getHttpCacheDir().
    builder.retryOnConnectionFailure(true)
        .addInterceptor(new BaseUrlInterceptor(context, config))
        .addInterceptor(new HeaderInterceptor(context, config))
        .addInterceptor(new SignatureInterceptor(context, config))
        .readTimeout(60 * 1000, TimeUnit.MILLISECONDS)
        .writeTimeout(60 * 1000, TimeUnit.MILLISECONDS)
        .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
        .cache(new Cache(config.getHttpCacheDir(), 20 * 1024 * 1024));
    return Preconditions.checkNotNull(
        builder.build(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      OkHttpModule module,
      Provider<Context> contextProvider,
      Provider<AppConfig> configProvider) {
    return new OkHttpClientFactory(module, contextProvider, configProvider);
  }
}
