/*
 * Click listener for the back control that routes every click to the activity's onBackPressed.
 */
package com.pridazo.qqx.view.activity;

import android.view.View;

final class WebViewBackListener implements View.OnClickListener {
  private final WebViewActivity activity;

  WebViewBackListener(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.onBackPressed();
  }
}
