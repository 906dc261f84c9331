package com.pridazo.qqx.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.pridazo.qqx.view.fragment.MyCredentialsFragment;

/**
 * Hosts a MyCredentialsFragment in the single fragment container: the list of my credentials.
 */
public class MyCredentialsActivity extends SingleFragmentActivity {
  @NonNull
  @Override
  protected Fragment createFragment() {
    // Each call builds a new fragment; the base class fills its container with it.
    return new MyCredentialsFragment();
  }
}
