/*
 * Dagger factory that builds a new EventReportImpl on every get call, taking the config,
 * ApiService, Gson and UserManager from their providers at that moment. Instances come only from
 * create, because the constructor is private.
 */
package com.pridazo.qqx.eventreport;

import com.google.gson.Gson;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventReportImpl_Factory implements Factory<EventReportImpl> {
  private final Provider<AppConfig> configProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private EventReportImpl_Factory(Provider<AppConfig> configProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider fails later,
    // when get calls it.
    assert configProvider != null;
    this.configProvider = configProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public EventReportImpl get() {
    return new EventReportImpl(
        configProvider.get(), apiServiceProvider.get(), gsonProvider.get(), userManagerProvider.get());
  }

  /**
   * Does no work beyond storing the providers; the first reporter is built only on get.
   */
  public static Factory<EventReportImpl> create(
      Provider<AppConfig> configProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider) {
    return new EventReportImpl_Factory(configProvider, apiServiceProvider, gsonProvider, userManagerProvider);
  }
}
