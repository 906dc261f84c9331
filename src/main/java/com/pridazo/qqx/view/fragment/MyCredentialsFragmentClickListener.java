/*
 * A click calls the fragment's openAddCredentials. MyCredentialsFragmentReloadClickListener takes
 * the same action on its own view.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

final class MyCredentialsFragmentClickListener implements View.OnClickListener {
  private final MyCredentialsFragment myCredentialsFragment;

  MyCredentialsFragmentClickListener(MyCredentialsFragment myCredentialsFragment) {
    this.myCredentialsFragment = myCredentialsFragment;
  }

  @Override
  public final void onClick(View view) {
    myCredentialsFragment.openAddCredentials();
  }
}
