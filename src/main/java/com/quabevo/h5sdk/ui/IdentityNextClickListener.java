/*
 * Forwards every tap on the view it is attached to to retakeBack on the stored activity, ignoring
 * the view.
 */
package com.quabevo.h5sdk.ui;

import android.view.View;

final class IdentityNextClickListener implements View.OnClickListener {
  private final IdentityAuthenticationActivity activity;

  IdentityNextClickListener(IdentityAuthenticationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.retakeBack();
  }
}
