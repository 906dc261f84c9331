package com.pridazo.qqx.view.activity;

import android.content.DialogInterface;

import com.pridazo.qqx.utils.android.ApkInstaller;

final class WebViewOpenWeixinListener implements DialogInterface.OnClickListener {
  private final WebViewActivity.WebClient activity;

  WebViewOpenWeixinListener(WebViewActivity.WebClient activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Holds the WebClient, so its outer activity serves as the context for opening the download
    // page.
    ApkInstaller.openUrl(activity.outer, "https://weixin.qq.com/d");
  }
}
