/*
 * Dagger factory for StartupPresenter. create wraps six providers, and each get() reads every
 * provider and builds a new presenter, so this class caches no instance.
 */
package com.pridazo.qqx.presenter;

import android.content.Context;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.SessionStore;
import com.pridazo.qqx.core.UserManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<StartupPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<SessionStore> storageProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<Scheduler> schedulerProvider;

    private PresenterFactory(Provider<Context> contextProvider,
                             Provider<SessionStore> storageProvider,
                             Provider<ApiService> apiServiceProvider,
                             Provider<AppConfig> appConfigProvider,
                             Provider<UserManager> userManagerProvider,
                             Provider<Scheduler> schedulerProvider) {
        // Java assert statements run only when assertions are enabled. Otherwise a null provider
        // is stored and fails only when get() calls it.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert storageProvider != null;
        this.storageProvider = storageProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final StartupPresenter get() {
        // Providers are read in constructor parameter order on each call, and each call returns a
        // distinct StartupPresenter.
        return new StartupPresenter(
                contextProvider.get(),
                storageProvider.get(),
                apiServiceProvider.get(),
                appConfigProvider.get(),
                userManagerProvider.get(),
                schedulerProvider.get()
        );
    }

    public static Factory<StartupPresenter> create(
        Provider<Context> contextProvider,
        Provider<SessionStore> storageProvider,
        Provider<ApiService> apiServiceProvider,
        Provider<AppConfig> appConfigProvider,
        Provider<UserManager> userManagerProvider,
        Provider<Scheduler> schedulerProvider) {
        // The constructor is private, so create is the only way to get this factory.
        return new PresenterFactory(
                contextProvider,
                storageProvider,
                apiServiceProvider,
                appConfigProvider,
                userManagerProvider,
                schedulerProvider);
    }
}
