/*
 * Sends taps on the title bar's back control to the web view activity's onBackPressed, ignoring
 * the clicked view.
 */
package com.quabevo.h5sdk.ui;

import android.view.View;

final class OtherWebViewBackClickListener implements View.OnClickListener {
  private final OtherWebViewActivity activity;

  @Override
  public final void onClick(View view) {
    activity.onBackPressed();
  }

  OtherWebViewBackClickListener(OtherWebViewActivity activity) {
    this.activity = activity;
  }
}
