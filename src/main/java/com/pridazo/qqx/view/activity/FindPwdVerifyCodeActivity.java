package com.pridazo.qqx.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.pridazo.qqx.view.fragment.FindPwdVerifyCodeFragment;

/**
 * Hosts a FindPwdVerifyCodeFragment in the single fragment container: the find-password SMS check.
 */
public class FindPwdVerifyCodeActivity extends SingleFragmentActivity {
  @NonNull
  @Override
  protected Fragment createFragment() {
    // Each call builds a new fragment; when it is called is up to the base class.
    return new FindPwdVerifyCodeFragment();
  }
}
