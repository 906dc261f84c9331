package com.quabevo.h5sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvera.common.utils.android.ScreenUtils;
import com.evvera.common.utils.android.ToastUtils;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.base.SimpleActivity;
import com.quabevo.h5sdk.helper.view.MWebView;

/**
 * An outside H5 page (the h5_other links). The page runs under a transparent title bar and status
 * bar that fade to white as it scrolls (OtherWebViewProgressListener); payment links open the
 * payment app ($1) and the page's JS dialogs show as native dialogs ($2).
 */
public class OtherWebViewActivity extends SimpleActivity {

  /**
   * Scroll distance over which the bars go from transparent to white.
   */
  int fadeDistance;
  /**
   * These fields are not private because the package's listeners use them (OtherWebChromeClient
   * sets titleView).
   */
  View titleBar;
  View statusBar;
  TextView titleView;
  ImageView backButton;
  private MWebView webView;

  public static void start(Context context, String url) {
    Intent intent = new Intent(context, OtherWebViewActivity.class);
    intent.putExtra("h5_sdk_webview_url", url);
    // From a context that is not an activity, such as the application context, startActivity needs
    // FLAG_ACTIVITY_NEW_TASK or Android throws.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.h5sdk_activity_other_webview;
  }

  @Override
  protected void initViews() {
    titleBar = findViewById(R.id.title_bar);
    statusBar = findViewById(R.id.status_bar);
    titleView = (TextView) findViewById(R.id.tv_title);
    backButton = (ImageView) findViewById(R.id.iv_back);
    webView = (MWebView) findViewById(R.id.webview);
    // 150dp in px. On a screen with density 3 this is 450px of scroll before the bars are fully
    // white.
    fadeDistance = ScreenUtils.dpToPx(this, 150);

    backButton.setOnClickListener(new OtherWebViewBackClickListener(this));
    // The JS alert and confirm dialogs that the chrome client shows can only come from a page with
    // JavaScript on.
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    webView.setWebViewClient(new OtherWebViewClient(this));
    webView.setWebChromeClient(new OtherWebChromeClient(this));
    webView.setOnScrollChangedListener(new OtherWebViewProgressListener(this));
    // Starts as at the top of the page: transparent bars, white text and icon.
    new OtherWebViewProgressListener(this).onScroll(0);

    String url = getIntent().getStringExtra("h5_sdk_webview_url");
    // A missing or empty URL shows only a toast; the activity stays open with a blank page.
    if (TextUtils.isEmpty(url)) {
      ToastUtils.toast(1, "加载失败");
    } else {
      webView.loadUrl(url);
    }
  }

  @Override
  public void onBackPressed() {
    // If the web view is null or its history is empty, the activity closes; otherwise back steps
    // one page back.
    if (webView != null && webView.canGoBack()) {
      webView.goBack();
    } else {
      super.onBackPressed();
    }
  }
}
