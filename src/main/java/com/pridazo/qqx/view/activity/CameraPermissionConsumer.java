/*
 * Handles the outcome of the camera permission request for the web page. On true it calls the
 * page's giveImageToH5 JavaScript function with the argument '1'; on false it shows a long toast.
 */
package com.pridazo.qqx.view.activity;

import android.widget.Toast;

import com.pridazo.qqx.utils.android.ToastUtils;

import io.reactivex.functions.Consumer;

final class CameraPermissionConsumer implements Consumer {
  private final WebViewActivity activity;

  CameraPermissionConsumer(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object item) {
    WebViewActivity instance = activity;
    // The item must be a non-null Boolean; anything else fails the cast or the unboxing with an
    // exception.
    if ((Boolean) item) {
      instance.binding.webView.loadUrl(String.format("javascript:giveImageToH5('%s')", "1"));
    } else {
      ToastUtils.show(Toast.LENGTH_LONG, "身份识别需要开启照相机权限!");
    }
  }
}
