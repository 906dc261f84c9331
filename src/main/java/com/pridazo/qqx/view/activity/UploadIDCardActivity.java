package com.pridazo.qqx.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.pridazo.qqx.view.fragment.UploadIDCardFragment;

/**
 * Hosts a UploadIDCardFragment in the single fragment container: the ID card upload.
 */
public class UploadIDCardActivity extends SingleFragmentActivity {
  @NonNull
  @Override
  protected Fragment createFragment() {
    // Returns a new UploadIDCardFragment on every call; no instance is kept here.
    return new UploadIDCardFragment();
  }
}
