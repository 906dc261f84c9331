package com.pridazo.qqx.view.activity;

import android.content.DialogInterface;

import com.pridazo.qqx.utils.android.ApkInstaller;

final class WebViewOpenAlipayListener implements DialogInterface.OnClickListener {
  private final WebViewActivity.WebClient activity;

  WebViewOpenAlipayListener(WebViewActivity.WebClient activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Opens the fixed download page, using the WebClient's outer activity as the context.
    ApkInstaller.openUrl(activity.outer, "https://d.alipay.com");
  }
}
