/*
 * Dagger module that binds the model-layer interfaces to their implementations and assembles an
 * HttpClient from them. ApiService, AccountRepository and LocalStorage each map to an injectable
 * implementation, and provideModel combines those three into one HttpClient; all four bindings are
 * singleton-scoped. The constructor only keeps a Context, which ModelModuleProvideContextFactory
 * hands out.
 */
package com.quabevo.h5sdk.di.module;

import android.content.Context;

import com.quabevo.h5sdk.model.HttpClient;
import com.quabevo.h5sdk.model.account.AccountRepository;
import com.quabevo.h5sdk.model.account.AccountRepositoryImpl;
import com.quabevo.h5sdk.model.http.ApiService;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;
import com.quabevo.h5sdk.model.prefs.LocalStorage;
import com.quabevo.h5sdk.model.prefs.SharedPrefsStorage;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * 提供httpclient的实现
 */
@Module
public class ModelModule {

    /**
     * Package-private so ModelModuleProvideContextFactory can read it directly.
     */
    final Context context;

    public ModelModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    static ApiService provideHttpService(ApiServiceImpl httpServiceImpl) {
        return httpServiceImpl;
    }

    @Provides
    @Singleton
    static AccountRepository provideAccountRepository(AccountRepositoryImpl accountRepositoryImpl) {
        return accountRepositoryImpl;
    }

    @Singleton
    @Provides
    static LocalStorage provideLocalStorage(SharedPrefsStorage sharedPrefsStorage){
        return sharedPrefsStorage;
    }

    @Singleton
    @Provides
    static HttpClient provideModel(ApiService httpService, AccountRepository accountRepository,LocalStorage localStorage){
        return new HttpClient(httpService, accountRepository, localStorage);
    }
}
