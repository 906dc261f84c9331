package com.pridazo.qqx.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.pridazo.qqx.view.fragment.FeedbackFragment;

/**
 * Hosts a FeedbackFragment in the single fragment container: the feedback form.
 */
public class FeedbackActivity extends SingleFragmentActivity {
  @NonNull
  @Override
  protected Fragment createFragment() {
    // Each call builds a new fragment; the base class fills its container with it.
    return new FeedbackFragment();
  }
}
