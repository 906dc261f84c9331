package com.pridazo.qqx.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.pridazo.qqx.view.fragment.IdentityAuthenticationFragment;

/**
 * Hosts a IdentityAuthenticationFragment in the single fragment container: the identity authentication steps.
 */
public class IdentityAuthenticationActivity extends SingleFragmentActivity {
  @NonNull
  @Override
  protected Fragment createFragment() {
    // Each call builds a new fragment; when it is called is up to the base class.
    return new IdentityAuthenticationFragment();
  }
}
