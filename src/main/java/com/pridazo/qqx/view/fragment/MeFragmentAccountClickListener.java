/*
 * A click runs the fragment tracker's isAvailable check with the fragment's context and takes no
 * other action.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

final class MeFragmentAccountClickListener implements View.OnClickListener {
  private final MeFragment meFragment;

  MeFragmentAccountClickListener(MeFragment meFragment) {
    this.meFragment = meFragment;
  }

  @Override
  public final void onClick(View view) {
    MeFragment origin = meFragment;
    origin.tracker.isAvailable(origin.getContext());
  }
}
