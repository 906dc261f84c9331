package com.quabevo.h5sdk.ui;

import android.content.Context;

import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.base.BaseActivity;
import com.quabevo.h5sdk.base.contract.ContractView;
import com.quabevo.h5sdk.helper.view.MWebView;
import com.quabevo.h5sdk.platform.PlatformPresenter2;

/**
 * The loan platform's H5 page (the h5_platform, inner_h5 and out_h5 links), shown as
 * WebViewActivity shows the SDK's: its own presenter, WebViewActivity's page code.
 */
public class PlatformActivity extends BaseActivity<PlatformPresenter2> implements ContractView {

  private MWebView webView;

  public static void start(Context context, String url) {
    // Starting through WebViewActivity gives this page the same URL extra and the same new-task
    // rule.
    WebViewActivity.start(context, url, PlatformActivity.class);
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
    // The page is set up by WebViewActivity's code, so both activities need the same layout ids.
    webView = WebViewActivity.showPage(this);
  }

  @Override
  public void onBackPressed() {
    // goBack returns false when there is no history left or webView is still null; only then does
    // the page close.
    if (!WebViewActivity.goBack(webView)) {
      super.onBackPressed();
    }
  }
}
