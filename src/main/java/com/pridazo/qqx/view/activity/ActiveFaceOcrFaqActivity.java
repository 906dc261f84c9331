package com.pridazo.qqx.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.pridazo.qqx.view.fragment.ActiveFaceOcrFaqFragment;

/**
 * Hosts a ActiveFaceOcrFaqFragment in the single fragment container: the face liveness help.
 */
public class ActiveFaceOcrFaqActivity extends SingleFragmentActivity {
  @NonNull
  @Override
  protected Fragment createFragment() {
    return new ActiveFaceOcrFaqFragment();
  }
}
