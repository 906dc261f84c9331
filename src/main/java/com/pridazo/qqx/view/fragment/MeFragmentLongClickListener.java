/*
 * A long press opens a fixed web address through the fragment's dataStore navigator.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

final class MeFragmentLongClickListener implements View.OnLongClickListener {
  private final MeFragment meFragment;

  MeFragmentLongClickListener(MeFragment meFragment) {
    this.meFragment = meFragment;
  }

  @Override
  public final boolean onLongClick(View view) {
    MeFragment origin = meFragment;
    origin.dataStore.openWebPage(origin.getContext(), "https://h5-test.example/#/subPackages/demo-native/index");
    // Returning true marks the long press as consumed, so Android does not also deliver a normal
    // click for it.
    return true;
  }
}
