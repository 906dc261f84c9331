package com.pridazo.qqx.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.pridazo.qqx.view.fragment.CredentialsDetailFragment;

/**
 * Hosts a CredentialsDetailFragment in the single fragment container: one credential.
 */
public class CredentialsDetailActivity extends SingleFragmentActivity {
  @NonNull
  @Override
  protected Fragment createFragment() {
    // Each call builds a new fragment; when it is called is up to the base class.
    return new CredentialsDetailFragment();
  }
}
