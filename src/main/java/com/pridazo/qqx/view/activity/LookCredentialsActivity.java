package com.pridazo.qqx.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.pridazo.qqx.view.fragment.LookCredentialsFragment;

/**
 * Hosts a LookCredentialsFragment in the single fragment container: a credential's photos.
 */
public class LookCredentialsActivity extends SingleFragmentActivity {
  @NonNull
  @Override
  protected Fragment createFragment() {
    // Each call builds a new fragment; when it is called is up to the base class.
    return new LookCredentialsFragment();
  }
}
