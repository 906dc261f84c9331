/*
 * Dagger module that keeps the Activity it is built with so a factory can hand it to the object
 * graph.
 */
package com.quabevo.h5sdk.di.module;

import android.app.Activity;

import dagger.Module;

/**
 * activity模块的注入
 */
@Module
public class ActivityModule {
    Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

}
