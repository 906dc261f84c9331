/*
 * Dialog button listener that passes the JsResult captured at construction to
 * ChromeClient.acknowledgeAlert, ignoring which dialog and button fired it.
 */
package com.pridazo.qqx.view.activity;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsResultPositiveListener implements DialogInterface.OnClickListener {
  private final JsResult result;

  JsResultPositiveListener(JsResult jsResult) {
    this.result = jsResult;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    WebViewActivity.ChromeClient.acknowledgeAlert(result);
  }
}
