/*
 * A click calls the fragment's openAddCredentials, the same action
 * MyCredentialsFragmentClickListener takes.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

final class MyCredentialsFragmentReloadClickListener implements View.OnClickListener {
  private final MyCredentialsFragment myCredentialsFragment;

  MyCredentialsFragmentReloadClickListener(MyCredentialsFragment myCredentialsFragment) {
    this.myCredentialsFragment = myCredentialsFragment;
  }

  @Override
  public final void onClick(View view) {
    myCredentialsFragment.openAddCredentials();
  }
}
