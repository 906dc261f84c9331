/*
 * Builds the Retrofit-backed ApiService from a converter factory and an OkHttpClient taken from
 * providers. Each get() asks the providers again and assembles a new Retrofit instance, so this
 * factory keeps nothing between calls.
 */
package com.pridazo.qqx.di;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.ApiUrls;
import com.pridazo.qqx.core.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class ApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<AppConfig> configProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<OkHttpClient> clientProvider;

  private ApiServiceFactory(
      NetworkModule module,
      Provider<AppConfig> configProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    assert module != null;
    this.module = module;
    // These assert checks run only when assertions are enabled. Otherwise a null provider is
    // stored, and get() throws NullPointerException when it calls that provider.
    assert configProvider != null;
    this.configProvider = configProvider;
    assert converterFactoryProvider != null;
    this.converterFactoryProvider = converterFactoryProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiService get() {
    configProvider.get();
    Converter.Factory factory = converterFactoryProvider.get();
    OkHttpClient client = clientProvider.get();
    // The base URL is read from ApiUrls.getWebUrl() at call time. The converter factory handles
    // request and response bodies. The RxJava2 call adapter subscribes each call on
    // Schedulers.io(), so network work leaves the subscribing thread.
    return Preconditions.checkNotNull(
        new Retrofit.Builder()
            .baseUrl(ApiUrls.getWebUrl())
            .addConverterFactory(factory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(client)
            .build().create(ApiService.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(
      NetworkModule module,
      Provider<AppConfig> configProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ApiServiceFactory(
        module, configProvider, converterFactoryProvider, clientProvider);
  }
}
