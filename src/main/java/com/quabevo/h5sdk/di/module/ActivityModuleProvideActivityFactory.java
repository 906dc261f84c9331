/*
 * Dagger factory that supplies the Activity held by an ActivityModule. Each get reads the module's
 * field again, so it returns whatever Activity the module holds at that moment.
 */
package com.quabevo.h5sdk.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 提供ActivityModule中的Activity
 */

public final class ActivityModuleProvideActivityFactory
        implements Factory<Activity> {
    private final ActivityModule module;

    @Override
    public final Activity get() {
        // The field is read directly because it is package-private in the same package. A module
        // built with a null Activity makes this throw a NullPointerException carrying the message.
        return (Activity)
                Preconditions.checkNotNull(module.activity,
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    private ActivityModuleProvideActivityFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Activity> create(ActivityModule module) {
        return new ActivityModuleProvideActivityFactory(module);
    }
}
