package com.pridazo.qqx.navigation;

import com.pridazo.qqx.core.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new DebugGuardImpl on every get(); it does not cache.
 */
public final class DebugGuardFactory implements Factory<DebugGuardImpl> {
    private final Provider<AppConfig> appConfigProvider;

    private DebugGuardFactory(Provider<AppConfig> appConfigProvider) {
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public DebugGuardImpl get() {
        // DebugGuardImpl holds only AppConfig, so separate instances behave alike.
        return new DebugGuardImpl(appConfigProvider.get());
    }

    public static Factory<DebugGuardImpl> create(Provider<AppConfig> appConfigProvider) {
        return new DebugGuardFactory(appConfigProvider);
    }
}
