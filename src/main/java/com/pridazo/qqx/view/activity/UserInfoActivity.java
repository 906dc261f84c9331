package com.pridazo.qqx.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.pridazo.qqx.view.fragment.UserInfoFragment;

/**
 * Hosts a UserInfoFragment in the single fragment container: the user's profile.
 */
public class UserInfoActivity extends SingleFragmentActivity {
  @NonNull
  @Override
  protected Fragment createFragment() {
    // Returns a new UserInfoFragment on every call; no instance is kept here.
    return new UserInfoFragment();
  }
}
