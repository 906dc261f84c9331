/*
 * Dialog button listener that passes the JsResult captured at construction to
 * ChromeClient.confirmPrompt, ignoring which dialog and button fired it.
 */
package com.pridazo.qqx.view.activity;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsResultNegativeListener implements DialogInterface.OnClickListener {
  private final JsResult result;

  JsResultNegativeListener(JsResult jsResult) {
    this.result = jsResult;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    WebViewActivity.ChromeClient.confirmPrompt(result);
  }
}
