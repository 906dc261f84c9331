/*
 * Forwards every tap on the view it is attached to to startLicenseCheck on the stored activity,
 * ignoring the view.
 */
package com.quabevo.h5sdk.ui;

import android.view.View;

final class IdentityExitClickListener implements View.OnClickListener {
  private final IdentityAuthenticationActivity activity;

  IdentityExitClickListener(IdentityAuthenticationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.startLicenseCheck();
  }
}
