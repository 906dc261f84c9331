/*
 * Dagger factory that supplies AppConfigImpl: create wraps a Context provider, and each get call
 * asks that provider for a Context and builds a new AppConfigImpl from it. Nothing is cached
 * between calls.
 */
package com.pridazo.qqx.navigation;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<AppConfigImpl> {

    private final Provider<Context> contextProvider;

    private ContextBoundFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppConfigImpl get() {

        return new AppConfigImpl(this.contextProvider.get());
    }

    public static Factory<AppConfigImpl> create(Provider<Context> contextProvider) {

        return new ContextBoundFactory(contextProvider);
    }
}
