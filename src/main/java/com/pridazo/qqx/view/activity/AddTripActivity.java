package com.pridazo.qqx.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.pridazo.qqx.view.fragment.AddTripFragment;

/**
 * Hosts a AddTripFragment in the single fragment container: creating or editing a trip.
 */
public class AddTripActivity extends SingleFragmentActivity {
  @NonNull
  @Override
  protected Fragment createFragment() {
    return new AddTripFragment();
  }
}
