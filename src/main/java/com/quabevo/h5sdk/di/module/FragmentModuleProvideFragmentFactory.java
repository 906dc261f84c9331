/*
 * Dagger factory that supplies the Fragment held by a FragmentModule. Each get reads the module's
 * field again rather than caching it, so it returns whatever Fragment the module holds at call
 * time.
 */
package com.quabevo.h5sdk.di.module;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 提供FragmentModule中的Fragment
 */
public final class FragmentModuleProvideFragmentFactory
        implements Factory<Fragment> {
    private final FragmentModule module;

    @Override
    public final Fragment get() {
        // The field is read directly from the same package. If the module holds null, checkNotNull
        // throws a NullPointerException with the message.
        return (Fragment)
                Preconditions.checkNotNull(module.fragment,
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    private FragmentModuleProvideFragmentFactory(FragmentModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Fragment> create(FragmentModule module) {
        return new FragmentModuleProvideFragmentFactory(module);
    }
}
