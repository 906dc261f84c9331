package com.quabevo.h5sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.evvera.common.utils.android.ToastUtils;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.base.BaseActivity;
import com.quabevo.h5sdk.base.contract.ContractView;
import com.quabevo.h5sdk.helper.view.MWebView;
import com.quabevo.h5sdk.platform.PlatformPresenter2;

/**
 * The loan platform's H5 page (the h5_platform, inner_h5 and out_h5 links): loads the URL it was
 * started with and shows the page's title. Back steps back through the page's history before it
 * closes the page.
 */
public class PlatformActivity extends BaseActivity<PlatformPresenter2> implements ContractView {

  private MWebView webView;
  private TextView titleView;

  /**
   * Started from outside an activity (the application context), the page opens in a new task.
   */
  public static void start(Context context, String url) {
    Intent intent = new Intent(context, PlatformActivity.class);
    intent.putExtra("h5_sdk_webview_url", url);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.h5sdk_activity_webview;
  }

  @Override
  protected void inject() {
    buildComponent().inject(this);
  }

  @Override
  protected void initViews() {
    titleView = (TextView) findViewById(R.id.tv_title);
    webView = (MWebView) findViewById(R.id.webview);
    findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    webView.setWebViewClient(new WebViewClient());
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onReceivedTitle(WebView view, String title) {
        titleView.setText(title);
      }
    });
    String url = getIntent().getStringExtra("h5_sdk_webview_url");
    if (TextUtils.isEmpty(url)) {
      ToastUtils.toast(1, "加载失败");
    } else {
      webView.loadUrl(url);
    }
  }

  @Override
  public void onBackPressed() {
    if (webView != null && webView.canGoBack()) {
      webView.goBack();
    } else {
      super.onBackPressed();
    }
  }
}
