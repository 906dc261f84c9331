package com.pridazo.qqx.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.pridazo.qqx.view.fragment.IdentityInfoFragment;

/**
 * Hosts a IdentityInfoFragment in the single fragment container: the identity info check.
 */
public class IdentityInfoActivity extends SingleFragmentActivity {
  @NonNull
  @Override
  protected Fragment createFragment() {
    // Each call builds a new fragment; the base class fills its container with it.
    return new IdentityInfoFragment();
  }
}
