/*
 * Confirms leaving the web page. It clears goBackEnabled and then calls onBackPressed, so the flag
 * already holds false during that call.
 */
package com.pridazo.qqx.view.activity;

import android.content.DialogInterface;

final class WebViewExitConfirmListener implements DialogInterface.OnClickListener {
  private final WebViewActivity activity;

  WebViewExitConfirmListener(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    WebViewActivity instance = activity;
    instance.goBackEnabled = false;
    instance.onBackPressed();
  }
}
