package com.quabevo.h5sdk.ui;

import android.view.View;

/**
 * Click handler of the ID card front step: ignores its view and calls onFrontClick on the held activity.
 */
final class FrontIconClickListener implements View.OnClickListener {

  private final IdentityAuthenticationActivity activity;

  FrontIconClickListener(IdentityAuthenticationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // The clicked view is ignored, so every view given this listener leads to the same call.
    activity.onFrontClick();
  }
}
