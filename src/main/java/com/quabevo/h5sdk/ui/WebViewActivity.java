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
import com.quabevo.h5sdk.platform.PlatformPresenter;

/**
 * The SDK's H5 page: loads the URL it was started with and shows the page's title. Back steps back
 * through the page's history before it closes the page.
 */
public class WebViewActivity extends BaseActivity<PlatformPresenter> implements ContractView {

  private MWebView webView;

  public static void start(Context context, String url) {
    start(context, url, WebViewActivity.class);
  }

  /**
   * Started from outside an activity (the application context), the page opens in a new task.
   */
  static void start(Context context, String url, Class<? extends Activity> page) {
    // page must read the h5_sdk_webview_url extra, as showPage does.
    Intent intent = new Intent(context, page);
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
    webView = showPage(this);
  }

  /**
   * Sets up the page's views (h5sdk_activity_webview) in activity and loads the URL it was started
   * with; PlatformActivity's pages show so too.
   */
  static MWebView showPage(Activity activity) {
    // activity must already show h5sdk_activity_webview; if an id is missing, findViewById returns
    // null and the calls below throw.
    TextView titleView = (TextView) activity.findViewById(R.id.tv_title);
    MWebView webView = (MWebView) activity.findViewById(R.id.webview);
    // The back icon goes through onBackPressed, so in both pages that use this method a click
    // first steps back in the web history.
    activity.findViewById(R.id.iv_back).setOnClickListener(v -> activity.onBackPressed());
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    // A plain WebViewClient keeps link loads inside this WebView instead of handing them to a
    // browser.
    webView.setWebViewClient(new WebViewClient());
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onReceivedTitle(WebView view, String title) {
        // titleView is captured here, so it must be found before the client is set.
        titleView.setText(title);
      }
    });
    String url = activity.getIntent().getStringExtra("h5_sdk_webview_url");
    // A missing or empty URL shows only a toast and leaves a blank page open.
    if (TextUtils.isEmpty(url)) {
      ToastUtils.toast(1, "加载失败");
    } else {
      webView.loadUrl(url);
    }
    return webView;
  }

  @Override
  public void onBackPressed() {
    if (!goBack(webView)) {
      super.onBackPressed();
    }
  }

  /** Steps back through the page's history; false when there is nothing to step back to. */
  static boolean goBack(MWebView webView) {
    // A null web view counts as having no history.
    if (webView != null && webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return false;
  }
}
