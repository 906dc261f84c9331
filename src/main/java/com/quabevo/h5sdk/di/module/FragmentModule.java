/*
 * Dagger module that keeps the support-library Fragment it is built with so a factory can hand it
 * to the object graph.
 */
package com.quabevo.h5sdk.di.module;

import android.support.v4.app.Fragment;

import dagger.Module;

/**
 * fragment模块的注入
 */
@Module
public class FragmentModule {
    Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }
}
