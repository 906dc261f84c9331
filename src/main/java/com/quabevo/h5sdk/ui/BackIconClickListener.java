package com.quabevo.h5sdk.ui;

import android.view.View;

/**
 * Click handler of the title bar's back icon: ignores its view and calls onBackPressed on the held activity.
 */
final class BackIconClickListener implements View.OnClickListener {

  private final IdentityAuthenticationActivity activity;

  BackIconClickListener(IdentityAuthenticationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // The clicked view is ignored, so a click does exactly what the back key does on the held
    // activity.
    activity.onBackPressed();
  }
}
