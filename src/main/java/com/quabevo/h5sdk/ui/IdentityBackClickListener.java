/*
 * Forwards every tap on the view it is attached to to onProblemClick on the stored activity,
 * ignoring the view.
 */
package com.quabevo.h5sdk.ui;

import android.view.View;

final class IdentityBackClickListener implements View.OnClickListener {
  private final IdentityAuthenticationActivity activity;

  IdentityBackClickListener(IdentityAuthenticationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.onProblemClick();
  }
}
