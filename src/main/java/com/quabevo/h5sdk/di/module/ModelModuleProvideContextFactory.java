/*
 * Dagger factory that supplies the Context kept by a ModelModule, reading the module's field on
 * every get.
 */
package com.quabevo.h5sdk.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Model模块的上下文配置
 */

public final class ModelModuleProvideContextFactory
        implements Factory<Context> {
    private final ModelModule module;

    @Override
    public final Context get() {
        // A module constructed with a null Context makes this throw a NullPointerException
        // carrying the message.
        return (Context)
                Preconditions.checkNotNull(module.context,
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    private ModelModuleProvideContextFactory(ModelModule module) {
        // Checked only when assertions are enabled; a null module otherwise fails inside get.
        assert module != null;
        this.module = module;
    }

    public static Factory<Context> create(ModelModule module) {
        return new ModelModuleProvideContextFactory(module);
    }
}
