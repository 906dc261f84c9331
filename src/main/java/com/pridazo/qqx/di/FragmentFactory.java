/*
 * Dagger factory that hands out the Fragment stored in a FragmentModule. get reads module.fragment
 * again on each call. When that field is null, checkNotNull throws NullPointerException with the
 * given message.
 */
package com.pridazo.qqx.di;

import android.support.v4.app.Fragment;

public final class FragmentFactory implements dagger.internal.Factory<Fragment> {
    private final FragmentModule module;

    @Override
    public final Fragment get() {
        return (Fragment) dagger.internal.Preconditions.checkNotNull(this.module.fragment, "Cannot return null from a non-@Nullable @Provides method");
    }

    private FragmentFactory(FragmentModule module) {
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<Fragment> create(FragmentModule module) {
        return new FragmentFactory(module);
    }
}
