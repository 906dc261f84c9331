/*
 * Singleton ValueCallback that ignores the value it receives and only calls the static
 * WebViewActivity.applySwipeBack.
 */
package com.pridazo.qqx.view.activity;

import android.webkit.ValueCallback;

final class EmptyValueCallback implements ValueCallback {
  static final ValueCallback INSTANCE = new EmptyValueCallback();

  private EmptyValueCallback() {}

  @Override
  public final void onReceiveValue(Object ignored) {
    WebViewActivity.applySwipeBack();
  }
}
