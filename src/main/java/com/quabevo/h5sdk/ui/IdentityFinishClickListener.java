/*
 * Closes the stored activity by calling finish on any tap, without looking at which view was
 * clicked.
 */
package com.quabevo.h5sdk.ui;

import android.view.View;

final class IdentityFinishClickListener implements View.OnClickListener {
  private final IdentityAuthenticationActivity activity;

  IdentityFinishClickListener(IdentityAuthenticationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.finish();
  }
}
