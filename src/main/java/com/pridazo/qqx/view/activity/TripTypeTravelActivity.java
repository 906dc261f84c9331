/*
 * Hosts a TripTypeTravelFragment in the toolbar-and-container screen that SingleFragmentActivity
 * builds.
 */
package com.pridazo.qqx.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.pridazo.qqx.view.fragment.TripTypeTravelFragment;

public class TripTypeTravelActivity extends SingleFragmentActivity {
  @NonNull
  @Override
  protected Fragment createFragment() {
    return new TripTypeTravelFragment();
  }
}
