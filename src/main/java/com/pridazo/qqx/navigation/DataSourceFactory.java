/*
 * Builds a new DataCollector on every call to get, passing one instance from each of its five
 * providers in the order of the DataCollector constructor. The static create method is the only
 * way to build the factory. Nothing is cached, so any sharing of a DataCollector has to come from
 * whoever holds the factory.
 */
package com.pridazo.qqx.navigation;

import android.content.Context;

import com.google.gson.Gson;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceFactory implements Factory<DataCollector>  {
    private final Provider<Context> context;

    private final Provider<AppConfig> appConfig;

    private final Provider<UserManager> userManager;

    private final Provider<ApiService> apiService;

    private final Provider<Gson> gson;

    @Override
    public final DataCollector get(){
        // Every get call asks each provider again, so unscoped dependencies are created anew each
        // time.
        return new DataCollector(this.context.get(), this.appConfig.get(), this.userManager.get(), this.apiService.get(), this.gson.get());
    }

    private DataSourceFactory(Provider<Context> context,Provider<AppConfig> appConfig,Provider<UserManager> userManager,
                              Provider<ApiService> apiService,Provider<Gson> gson){
       // These checks are active only when assertions are enabled.
       assert context != null;
       this.context = context;
       assert appConfig != null;
       this.appConfig = appConfig;
       assert userManager != null;
       this.userManager = userManager;
       assert apiService != null;
       this.apiService = apiService;
       assert gson != null;
       this.gson = gson;
    }

    public static Factory<DataCollector> create(Provider<Context> context,Provider<AppConfig> appConfig,Provider<UserManager> userManager,
                                            Provider<ApiService> apiService,Provider<Gson> gson){

        return new DataSourceFactory(context,appConfig,userManager,apiService,gson);
    }
}
