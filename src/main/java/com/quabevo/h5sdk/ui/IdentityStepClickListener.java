/*
 * Forwards every tap on the view it is attached to to retakeFront on the stored activity, ignoring
 * the view.
 */
package com.quabevo.h5sdk.ui;

import android.view.View;

final class IdentityStepClickListener implements View.OnClickListener {
  private final IdentityAuthenticationActivity activity;

  IdentityStepClickListener(IdentityAuthenticationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.retakeFront();
  }
}
