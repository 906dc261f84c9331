/*
 * Hosts a SettingFragment in the toolbar-and-container screen that SingleFragmentActivity builds.
 */
package com.pridazo.qqx.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.pridazo.qqx.view.fragment.SettingFragment;

public class SettingActivity extends SingleFragmentActivity {
  @NonNull
  @Override
  protected Fragment createFragment() {
    return new SettingFragment();
  }
}
