package com.quabevo.h5sdk.ui;

import android.support.v7.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of OtherWebViewActivity: the page's title goes to the title bar, and its JS alert
 * and confirm show as native dialogs. The dialogs cannot be cancelled, so every JS call gets its
 * answer from a button (the Js*ClickListeners).
 */
final class OtherWebChromeClient extends WebChromeClient {

  final OtherWebViewActivity activity;

  OtherWebChromeClient(OtherWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceivedTitle(WebView view, String title) {
    activity.titleView.setText(title);
  }

  @Override
  public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    // Until a button is pressed, the page's script waits on this alert.
    new AlertDialog.Builder(activity)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton("确定", new JsDismissClickListener(result))
        .show();
    // True tells the WebView that this client shows the dialog, so no default dialog appears and
    // the page waits on result.
    return true;
  }

  @Override
  public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
    new AlertDialog.Builder(activity)
        .setMessage(message)
        .setCancelable(false)
        .setNegativeButton("取消", new JsCancelClickListener(result))
        .setPositiveButton("确定", new JsConfirmClickListener(result))
        .show();
    // The cancel button answers the page's confirm() with false, and the confirm button answers it
    // with true.
    return true;
  }

  static void cancelResult(JsResult result) {
    result.cancel();
  }

  static void confirmResult(JsResult result) {
    result.confirm();
  }

  /**
   * An alert has one button; closing it lets the page go on.
   */
  static void dismissResult(JsResult result) {
    result.confirm();
  }
}
