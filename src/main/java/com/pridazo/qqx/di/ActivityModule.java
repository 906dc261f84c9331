/*
 * Holds one Activity, given when the module is built, in a package-private field that
 * ActivityFactory reads.
 */
package com.pridazo.qqx.di;

import android.app.Activity;
import android.support.annotation.NonNull;

import dagger.Module;

@Module
public class ActivityModule {
  final Activity activity;

  public ActivityModule(@NonNull Activity activity) {
    this.activity = activity;
  }
}
