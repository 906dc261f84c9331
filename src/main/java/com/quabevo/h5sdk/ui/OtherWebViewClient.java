package com.quabevo.h5sdk.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web client of OtherWebViewActivity. http(s) links load in the page; an Alipay or WeChat link
 * opens that app, and when the app is missing a dialog offers its download page (ShareAlipay /
 * ShareWeChatClickListener). Other schemes are left to the system.
 */
final class OtherWebViewClient extends WebViewClient {

  final OtherWebViewActivity activity;

  OtherWebViewClient(OtherWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Null and http(s) URLs return false, so the WebView loads them itself.
    if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
      return false;
    }
    try {
      // Every other scheme goes to the system as an ACTION_VIEW intent and is never loaded in the
      // page.
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    } catch (ActivityNotFoundException e) {
      // Only the Alipay and WeChat schemes get an install prompt; when no app takes any other
      // scheme, nothing is shown.
      if (url.startsWith("alipays:") || url.startsWith("alipay:")) {
        new AlertDialog.Builder(activity)
            .setMessage("未检测到支付宝客户端，请安装后重试")
            .setNegativeButton("取消", null)
            .setPositiveButton("立即安装", new ShareAlipayClickListener(this))
            .show();
      } else if (url.startsWith("weixin:")) {
        new AlertDialog.Builder(activity)
            .setMessage("未检测到微信客户端，请安装后重试")
            .setNegativeButton("取消", null)
            .setPositiveButton("立即安装", new ShareWeChatClickListener(this))
            .show();
      }
    }
    // This returns true even when no app took the URL, so the WebView never tries to load the
    // scheme.
    return true;
  }
}
