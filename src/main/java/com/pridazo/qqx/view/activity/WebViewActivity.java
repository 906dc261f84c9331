package com.pridazo.qqx.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.pridazo.qqx.R;
import com.pridazo.qqx.bus.RxBus;
import com.pridazo.qqx.component.DaggerActivityComponent;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.RemoteFlagService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.ActivityWebViewBinding;
import com.pridazo.qqx.event.RouteLimitEvent;
import com.pridazo.qqx.login.WebJsBridge;
import com.pridazo.qqx.model.ActionLinkRoute;
import com.pridazo.qqx.model.Banner;
import com.pridazo.qqx.presenter.DataCheckPresenter;
import com.pridazo.qqx.utils.android.DensityUtils;
import com.pridazo.qqx.utils.android.LocationHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * In-app browser for http and https pages. A page on the origin the app opened talks to the app
 * through WebJsBridge; each native job hands its result back through the page's giveToLqqxH5Result.
 */
public class WebViewActivity extends BaseActivity implements WebJsBridge.WebBridgeCallback {

  private static final String EXTRA_URL = "url";

  @Inject
  DataCheckPresenter presenter;

  @Inject
  AppConfig appConfig;

  @Inject
  UserManager userManager;

  @Inject
  Navigator navigator;

  @Inject
  ApiService apiService;

  @Inject
  RemoteFlagService remoteFlagService;

  @Inject
  Scheduler scheduler;

  ActivityWebViewBinding binding;

  /**
   * Set while the page asks to confirm before it is left.
   */
  boolean goBackEnabled;

  /**
   * Scroll distance over which a transparent title bar turns opaque; 0 while the bar is opaque.
   */
  int scrollLimit;

  /**
   * The page the web view shows now, as its load started.
   */
  String pageUrl;

  public static Intent newIntent(Context context, String url) {
    Intent intent = new Intent(context, WebViewActivity.class);
    intent.putExtra(EXTRA_URL, url);
    return intent;
  }

  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);

    binding.ivBack.setOnClickListener(new WebViewBackListener(this));
    binding.ivClose.setOnClickListener(view -> finish());

    WebSettings settings = binding.webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    binding.webView.addJavascriptInterface(new WebJsBridge(this), "android");
    binding.webView.setWebViewClient(new WebClient());
    binding.webView.setWebChromeClient(new ChromeClient(this));

    String url = getIntent().getStringExtra(EXTRA_URL);
    if (!TextUtils.isEmpty(url)) {
      pageUrl = url;
      binding.webView.loadUrl(url);
    }
  }

  @Override
  public final void getInitialDensity() {
    DaggerActivityComponent.builder().appComponent(getAppComponent()).activityModule(createModule())
        .build().inject(this);
  }

  /**
   * A page that asked for it gets the exit confirmation first; otherwise back goes back in the
   * page's history before it closes the screen.
   */
  @Override
  public void onBackPressed() {
    if (goBackEnabled) {
      new WebViewExitDialogListener(this).onClick(binding.ivBack);
    } else if (binding.webView.canGoBack()) {
      binding.webView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    binding.webView.removeJavascriptInterface("android");
    binding.webView.destroy();
    super.onDestroy();
  }

  static ObservableSource<Boolean> justOf(Object granted) {
    return Observable.just((Boolean) granted);
  }

  /**
   * The page's answer to an evaluated script is not used.
   */
  static void applySwipeBack() {
  }

  /**
   * Hands a result back to the page, on the thread that owns the web view.
   */
  final void giveResult(String result) {
    binding.webView.post(new GiveResultToH5Runnable(this, result));
  }

  final void reportAuthRefused() {
    giveResult("0");
  }

  /**
   * Asks for the permissions; the page gets "1" when they are granted. A refusal offers the
   * settings, and closing that offer tells the page "0".
   */
  private void requestForPage(@StringRes int tip, String... permissions) {
    requestPermissionsRx(tip, permissions)
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(granted -> {
          if (granted) {
            giveResult("1");
          } else {
            new AlertDialog.Builder(this)
                .setMessage(tip)
                .setPositiveButton("去设置", new WebViewSettingsListener(this))
                .setNegativeButton("取消", new WebViewConfirmListener(this))
                .show();
          }
        }, Timber::e);
  }

  @Override
  public void openNativeIndex() {
    navigator.openMain(this);
    finish();
  }

  @Override
  public void openCamera() {
    Observable.defer(new CameraPermissionCallable(this))
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new CameraPermissionConsumer(this), error -> Timber.e((Throwable) error));
  }

  /**
   * Uploads the device data, as the permission guide's "device" entry does.
   */
  @Override
  public void openDeviceInfo() {
    remoteFlagService.fetchFlag("xjd_launch")
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .observeOn(scheduler)
        .subscribe(done -> giveResult(done ? "1" : "0"), error -> giveResult("0"));
  }

  @Override
  public void requestLocation() {
    requestPermissionsRx(R.string.permission_location_denied, Manifest.permission.ACCESS_FINE_LOCATION)
        .flatMap(granted -> granted
            ? LocationHelper.getInstance().requestLocation(this, "h5")
            : Observable.just(false))
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .observeOn(scheduler)
        .subscribe(located -> giveResult(located ? "1" : "0"), error -> giveResult("0"));
  }

  @Override
  public void readContacts() {
    requestForPage(R.string.permission_contact_denied, Manifest.permission.READ_CONTACTS);
  }

  @Override
  public void readCallLog() {
    requestForPage(R.string.permission_call_log_denied, Manifest.permission.READ_CALL_LOG);
  }

  @Override
  public void openPhotoPicker() {
    requestForPage(R.string.permission_read_sd_card_denied, Manifest.permission.READ_EXTERNAL_STORAGE);
  }

  /**
   * The title bar lies over the page, transparent at the top, and turns white while it scrolls.
   */
  @Override
  public void setNavTransparent() {
    scrollLimit = DensityUtils.dpToPx(this, 200.0F);
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.webView.getLayoutParams();
    params.removeRule(RelativeLayout.BELOW);
    binding.webView.setLayoutParams(params);
    binding.toolBar.setBackgroundColor(Color.TRANSPARENT);
    binding.spaceTransparent.setBackgroundColor(Color.TRANSPARENT);
    binding.tvTitle.setTextColor(Color.WHITE);
    binding.ivBack.setImageResource(R.drawable.svg_back_white);
    binding.webView.setOnScrollChangedListener(new WebViewScrollListener(this));
  }

  @Override
  public void openBanner(Banner banner) {
    ActionLinkRoute route = new ActionLinkRoute();
    route.setBanner(banner);
    RxBus.post(new RouteLimitEvent(route));
  }

  @Override
  public void onBackReturn() {
    goBackEnabled = true;
  }

  @Override
  public void cancelBackReturn() {
    goBackEnabled = false;
  }

  /**
   * A message sent with sync "1" is acknowledged to the page with its key.
   */
  @Override
  public void onSyncRequested(String key) {
    giveResult(key);
  }

  @Override
  public void onMessageReceived(String message) {
    Timber.d("js message: %s", message);
  }

  /**
   * Only a page on the origin (scheme, host and port) of the page the app opened may use the
   * bridge; a page navigated to elsewhere may not.
   */
  @Override
  public boolean isPageTrusted() {
    return originOf(pageUrl).equals(originOf(getIntent().getStringExtra(EXTRA_URL)));
  }

  static String originOf(String url) {
    Uri uri = Uri.parse(String.valueOf(url));
    return (uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort()).toLowerCase(Locale.ROOT);
  }

  /**
   * Pages open inside the web view; links to the Alipay or WeChat apps open those apps, or offer
   * their download when they are not installed.
   */
  final class WebClient extends WebViewClient {
    final WebViewActivity outer = WebViewActivity.this;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      outer.pageUrl = url;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      Uri uri = Uri.parse(url);
      String scheme = uri.getScheme();
      if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
        return false;
      }
      try {
        outer.startActivity(new Intent(Intent.ACTION_VIEW, uri));
      } catch (Exception e) {
        if ("alipays".equalsIgnoreCase(scheme) || "alipay".equalsIgnoreCase(scheme)) {
          new AlertDialog.Builder(outer)
              .setMessage("未检测到支付宝，请先安装")
              .setPositiveButton("去下载", new WebViewOpenAlipayListener(this))
              .setNegativeButton("取消", null)
              .show();
        } else if ("weixin".equalsIgnoreCase(scheme)) {
          new AlertDialog.Builder(outer)
              .setMessage("未检测到微信，请先安装")
              .setPositiveButton("去下载", new WebViewOpenWeixinListener(this))
              .setNegativeButton("取消", null)
              .show();
        }
      }
      return true;
    }
  }

  /**
   * Title, load progress, and the page's alert and confirm dialogs.
   */
  static final class ChromeClient extends WebChromeClient {
    private final WebViewActivity activity;

    ChromeClient(WebViewActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
      activity.binding.tvTitle.setText(title);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      activity.binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
      new AlertDialog.Builder(activity)
          .setMessage(message)
          .setCancelable(false)
          .setPositiveButton(R.string.qqx_word_confirm, new JsResultPositiveListener(result))
          .show();
      return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
      new AlertDialog.Builder(activity)
          .setMessage(message)
          .setCancelable(false)
          .setPositiveButton(R.string.qqx_word_confirm, new JsResultPositiveListener(result))
          .setNegativeButton(R.string.qqx_word_cancel, new JsResultNegativeListener(result))
          .show();
      return true;
    }

    /**
     * The page's alert() was seen.
     */
    static void acknowledgeAlert(JsResult result) {
      result.confirm();
    }

    /**
     * Answers the page's confirm() with false.
     */
    static void confirmPrompt(JsResult result) {
      result.cancel();
    }

    static void cancelPrompt(JsResult result) {
      result.cancel();
    }
  }
}
