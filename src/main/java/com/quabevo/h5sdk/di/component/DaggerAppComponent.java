/*
 * Hand-wired implementation of AppComponent that assembles the networking stack and the data
 * layer. Three parallel chains each build an OkHttp client builder, a client given the shared
 * context, a Retrofit instance from a shared Retrofit builder, and an API interface. The three
 * APIs feed ApiServiceImpl, which, together with an account repository and local storage, yields
 * the HttpClient. Every provider except apiServiceImplProvider is wrapped in DoubleCheck, so each
 * of those objects is created once per component and then reused.
 */
package com.quabevo.h5sdk.di.component;

import android.content.Context;

import com.quabevo.h5sdk.di.module.ModelModule;
import com.quabevo.h5sdk.di.module.ModelModuleProvideContextFactory;
import com.quabevo.h5sdk.di.module.ModelModuleProvideHttpServiceFactory;
import com.quabevo.h5sdk.di.module.ModelModuleProvideAccountRepositoryFactory;
import com.quabevo.h5sdk.di.module.ModelModuleProvideModelFactory;
import com.quabevo.h5sdk.di.module.ModelModuleProvideLocalStorageFactory;
import com.quabevo.h5sdk.di.module.NetworkModule;
import com.quabevo.h5sdk.di.module.ProvideBaseApisFactory;
import com.quabevo.h5sdk.di.module.ProvideOkHttpBuilderFactory;
import com.quabevo.h5sdk.di.module.ProvideOkHttpBuilderSecondaryFactory;
import com.quabevo.h5sdk.di.module.ProvideOkHttpBuilderTertiaryFactory;
import com.quabevo.h5sdk.di.module.ProvideOkHttpClientFactory;
import com.quabevo.h5sdk.di.module.ProvideOkHttpClientSecondaryFactory;
import com.quabevo.h5sdk.di.module.ProvideOkHttpClientTertiaryFactory;
import com.quabevo.h5sdk.di.module.ProvidePlatformApisFactory;
import com.quabevo.h5sdk.di.module.ProvideRetrofitBuilderFactory;
import com.quabevo.h5sdk.di.module.ProvideRetrofitFactory;
import com.quabevo.h5sdk.di.module.ProvideRetrofitPlatformFactory;
import com.quabevo.h5sdk.di.module.ProvideRetrofitSdkFactory;
import com.quabevo.h5sdk.di.module.ProvideStringApisFactory;
import com.quabevo.h5sdk.model.HttpClient;
import com.quabevo.h5sdk.model.account.AccountRepository;
import com.quabevo.h5sdk.model.account.AccountRepositoryImplFactory;
import com.quabevo.h5sdk.model.prefs.LocalStorage;
import com.quabevo.h5sdk.model.prefs.SharedPrefsStorageFactory;
import com.quabevo.h5sdk.model.http.ApiService;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;
import com.quabevo.h5sdk.model.http.ApiServiceImpl_Factory;
import com.quabevo.h5sdk.model.http.api.BaseApis;
import com.quabevo.h5sdk.model.http.api.PlatformApis;
import com.quabevo.h5sdk.model.http.api.StringApis;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<Retrofit.Builder> builderProvider;

  private Provider<okhttp3.OkHttpClient.Builder> builderProvider2;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<BaseApis> provideBaseApisProvider;

  private Provider<okhttp3.OkHttpClient.Builder> builderProvider3;

  private Provider<OkHttpClient> provideOkHttpClientProvider2;

  private Provider<Retrofit> provideRetrofitProvider2;

  private Provider<StringApis> provideStringApisProvider;

  private Provider<okhttp3.OkHttpClient.Builder> builderProvider4;

  private Provider<OkHttpClient> provideOkHttpClientProvider3;

  private Provider<Retrofit> provideRetrofitProvider3;

  private Provider<PlatformApis> providePlatformApisProvider;

  private Provider<ApiServiceImpl> apiServiceImplProvider;

  private Provider<ApiService> provideHttpServiceProvider;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<LocalStorage> provideLocalStorageProvider;

  private Provider<HttpClient> provideModelProvider;

  /**
   * initialize reads builder.modelModule and builder.networkModule at once, so both need values
   * before construction.
   */
  public DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignment matters: each provider is passed to later factories as a reference at
   * the moment they are created, so a provider used before it is assigned would be captured as
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The context is cached once and shared by all three OkHttp client factories.
    this.contextProvider =
        DoubleCheck.provider(ModelModuleProvideContextFactory.create(builder.modelModule));

    // One cached Retrofit.Builder object is handed to all three Retrofit factories below.
    this.builderProvider =
        DoubleCheck.provider(ProvideRetrofitBuilderFactory.create(builder.networkModule));

    this.builderProvider2 =
        DoubleCheck.provider(ProvideOkHttpBuilderFactory.create(builder.networkModule));

    // Base chain: the primary OkHttp builder leads to the client, then to Retrofit, then to
    // BaseApis.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ProvideOkHttpClientFactory.create(
                builder.networkModule, contextProvider, builderProvider2));

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ProvideRetrofitFactory.create(
                builder.networkModule, builderProvider, provideOkHttpClientProvider));

    this.provideBaseApisProvider =
        DoubleCheck.provider(
            ProvideBaseApisFactory.create(builder.networkModule, provideRetrofitProvider));

    // The string chain uses the tertiary OkHttp builder and the Sdk Retrofit factory to produce
    // StringApis.
    this.builderProvider3 =
        DoubleCheck.provider(ProvideOkHttpBuilderTertiaryFactory.create(builder.networkModule));

    this.provideOkHttpClientProvider2 =
        DoubleCheck.provider(
            ProvideOkHttpClientTertiaryFactory.create(
                builder.networkModule, contextProvider, builderProvider3));

    this.provideRetrofitProvider2 =
        DoubleCheck.provider(
            ProvideRetrofitSdkFactory.create(
                builder.networkModule, builderProvider, provideOkHttpClientProvider2));

    this.provideStringApisProvider =
        DoubleCheck.provider(
            ProvideStringApisFactory.create(builder.networkModule, provideRetrofitProvider2));

    // The platform chain uses the secondary OkHttp builder and the Platform Retrofit factory to
    // produce PlatformApis.
    this.builderProvider4 =
        DoubleCheck.provider(ProvideOkHttpBuilderSecondaryFactory.create(builder.networkModule));

    this.provideOkHttpClientProvider3 =
        DoubleCheck.provider(
            ProvideOkHttpClientSecondaryFactory.create(
                builder.networkModule, contextProvider, builderProvider4));

    this.provideRetrofitProvider3 =
        DoubleCheck.provider(
            ProvideRetrofitPlatformFactory.create(
                builder.networkModule, builderProvider, provideOkHttpClientProvider3));

    this.providePlatformApisProvider =
        DoubleCheck.provider(
            ProvidePlatformApisFactory.create(builder.networkModule, provideRetrofitProvider3));

    // This is an uncached factory over the three cached API objects, so each get would build a new
    // ApiServiceImpl. In this class it is read only through the cached ApiService provider below.
    this.apiServiceImplProvider =
        ApiServiceImpl_Factory.create(
            provideBaseApisProvider, provideStringApisProvider, providePlatformApisProvider);

    // ApiService is cached, so it holds a single ApiServiceImpl for this component's lifetime.
    this.provideHttpServiceProvider =
        DoubleCheck.provider(
            ModelModuleProvideHttpServiceFactory.create(
                builder.modelModule, apiServiceImplProvider));

    // The account repository and local storage factories depend on nothing beyond the module, and
    // each result is cached.
    this.provideAccountRepositoryProvider =
        DoubleCheck.provider(
            ModelModuleProvideAccountRepositoryFactory.create(
                builder.modelModule, AccountRepositoryImplFactory.create()));

    this.provideLocalStorageProvider =
        DoubleCheck.provider(
            ModelModuleProvideLocalStorageFactory.create(
                builder.modelModule, SharedPrefsStorageFactory.create()));

    // The HttpClient combines the cached ApiService, account repository and local storage; because
    // it is cached too, every getDataManager call returns the same object.
    this.provideModelProvider =
        DoubleCheck.provider(
            ModelModuleProvideModelFactory.create(
                builder.modelModule,
                provideHttpServiceProvider,
                provideAccountRepositoryProvider,
                provideLocalStorageProvider));
  }

  @Override
  public HttpClient getDataManager() {
    return provideModelProvider.get();
  }

  /**
   * Unlike getDataManager, this builds a fresh ApiServiceImpl on each call, though every one wraps
   * the same three cached API objects. It bypasses both apiServiceImplProvider and the cached
   * ApiService.
   */
  @Override
  public ApiServiceImpl getHttpService() {
    return new ApiServiceImpl(
        provideBaseApisProvider.get(), provideStringApisProvider.get(), providePlatformApisProvider.get());
  }

  /**
   * The fields are public and set by the caller; the private constructor makes builder() the only
   * way to obtain one.
   */
  public static final class Builder {
    public ModelModule modelModule;

    public NetworkModule networkModule;

    private Builder() {
    }
  }
}
