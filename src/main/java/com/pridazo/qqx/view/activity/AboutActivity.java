package com.pridazo.qqx.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.pridazo.qqx.view.fragment.AboutFragment;

/**
 * Hosts a AboutFragment in the single fragment container: the about page.
 */
public class AboutActivity extends SingleFragmentActivity {
  @NonNull
  @Override
  protected Fragment createFragment() {
    return new AboutFragment();
  }
}
