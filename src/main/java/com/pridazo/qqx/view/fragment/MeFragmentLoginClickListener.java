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
    // Logged-in users go to their profile through the navigator. Others get the login dialog.
    if (origin.userManager.isLoggedIn()) {
      origin.dataStore.openUserInfo(origin.getContext());
    } else {
      origin.showLoginDialog();
    }
  }
}
