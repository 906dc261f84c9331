/*
 * Dialog button handler that passes its captured JsResult to OtherWebChromeClient.cancelResult
 * when pressed, ignoring the dialog and button index.
 */
package com.quabevo.h5sdk.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsCancelClickListener implements DialogInterface.OnClickListener {
  private final JsResult result;

  JsCancelClickListener(JsResult result) {
    this.result = result;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    OtherWebChromeClient.cancelResult(result);
  }
}
