package com.pridazo.qqx.view.fragment;

import android.view.View;

final class MeFragmentLoginClickListener implements View.OnClickListener {
  private final MeFragment meFragment;

  MeFragmentLoginClickListener(MeFragment meFragment) {
    this.meFragment = meFragment;
  }

  @Override
  public final void onClick(View view) {
    MeFragment origin = meFragment;
    // Face-verified users go through the navigator's openLogin. Others use the fragment's own
    // openLogin.
    if (origin.userManager.isFaceVerified()) {
      origin.dataStore.openLogin(origin.getContext());
    } else {
      origin.openLogin();
    }
  }
}
