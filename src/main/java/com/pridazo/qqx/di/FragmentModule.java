/*
 * Holds one support-library Fragment, given when the module is built, in a package-private field
 * for the di package.
 */
package com.pridazo.qqx.di;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import dagger.Module;

@Module
public class FragmentModule {

  final Fragment fragment;

  public FragmentModule(@NonNull Fragment fragment) {
    this.fragment = fragment;
  }

}
