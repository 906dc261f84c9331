package com.pridazo.qqx.navigation;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new AppManager on every get(); it does not cache.
 */
public final class AppManagerFactory implements Factory<AppManager> {
    private final Provider<Application> applicationProvider;

    private AppManagerFactory(Provider<Application> applicationProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppManager get() {
        // Each call registers another set of lifecycle callbacks through the AppManager
        // constructor.
        return new AppManager(applicationProvider.get());
    }

    public static Factory<AppManager> create(Provider<Application> applicationProvider) {
        return new AppManagerFactory(applicationProvider);
    }
}
