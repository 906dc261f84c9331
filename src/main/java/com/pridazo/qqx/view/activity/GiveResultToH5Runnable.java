/*
 * Hands a string result to the loaded page by running javascript:giveToLqqxH5Result in the
 * activity's WebView, with the result placed between single quotes.
 */
package com.pridazo.qqx.view.activity;

final class GiveResultToH5Runnable implements Runnable {
  private final WebViewActivity activity;
  private final String result;

  GiveResultToH5Runnable(WebViewActivity activity, String result) {
    this.activity = activity;
    this.result = result;
  }

  @Override
  public final void run() {
    WebViewActivity instance = activity;
    String res = result;
    instance.binding.webView.loadUrl(String.format("javascript:giveToLqqxH5Result('%s')", res));
  }
}
