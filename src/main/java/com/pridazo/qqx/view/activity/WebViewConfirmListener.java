/*
 * Dialog button listener that calls reportAuthRefused on the activity, whichever dialog or button
 * triggered it.
 */
package com.pridazo.qqx.view.activity;

import android.content.DialogInterface;

final class WebViewConfirmListener implements DialogInterface.OnClickListener {
  private final WebViewActivity activity;

  WebViewConfirmListener(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    activity.reportAuthRefused();
  }
}
