/*
 * Dialog button listener that opens a fixed https URL in an ACTION_VIEW intent. It starts the
 * intent through SystemIntentUtils.startActivitySafely, using the WebClient's outer activity as
 * the context.
 */
package com.pridazo.qqx.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.pridazo.qqx.utils.android.SystemIntentUtils;

final class WebViewOpenAlipayListener implements DialogInterface.OnClickListener {
  /**
   * Despite its name, this field holds the WebClient; its outer field supplies the context.
   */
  private final WebViewActivity.WebClient activity;

  WebViewOpenAlipayListener(WebViewActivity.WebClient activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    SystemIntentUtils.startActivitySafely(activity.outer, new Intent(Intent.ACTION_VIEW, Uri.parse("https://d.alipay.com")));
  }
}
