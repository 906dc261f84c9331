/*
 * Opens each app screen by building an explicit Intent for its activity and starting it from the
 * Context the caller passes in. Arguments travel as extras under plain string keys, so a receiving
 * screen must read the same key text. Two methods take other routes: openH5Url hands the address
 * to the SdkManager singleton, and openWebPage opens only http or https addresses in
 * WebViewActivity. startIdCardScan starts the scanner from a Fragment with request code 1001, so
 * the result comes back to that fragment's onActivityResult. The injected fields are stored, but
 * every navigation method uses its own context parameter.
 */
package com.pridazo.qqx.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.model.CredentialsInfo;
import com.pridazo.qqx.model.Trip;
import com.pridazo.qqx.model.TripEventType;
import com.pridazo.qqx.model.TripItem;
import com.evvera.faceid.ocr.IDCardScanActivity;
import com.pridazo.qqx.view.activity.AboutActivity;
import com.pridazo.qqx.view.activity.ActiveFaceOcrFaqActivity;
import com.pridazo.qqx.view.activity.AddTripActivity;
import com.pridazo.qqx.view.activity.CredentialsDetailActivity;
import com.pridazo.qqx.view.activity.FeedbackActivity;
import com.pridazo.qqx.view.activity.FindPwdVerifyCodeActivity;
import com.pridazo.qqx.view.activity.GuidePageActivity;
import com.pridazo.qqx.view.activity.IdentityAuthSucessActivity;
import com.pridazo.qqx.view.activity.IdentityAuthenticationActivity;
import com.pridazo.qqx.view.activity.IdentityInfoActivity;
import com.pridazo.qqx.view.activity.InputActivity;
import com.pridazo.qqx.view.activity.LookCredentialsActivity;
import com.pridazo.qqx.view.activity.MainActivity;
import com.pridazo.qqx.view.activity.MyCredentialsActivity;
import com.pridazo.qqx.view.activity.SearchResultActivity;
import com.pridazo.qqx.view.activity.SettingActivity;
import com.pridazo.qqx.view.activity.TravelArticleActivity;
import com.pridazo.qqx.view.activity.TripPreviewActivity;
import com.pridazo.qqx.view.activity.TripTypeMornActivity;
import com.pridazo.qqx.view.activity.TripTypePrepareActivity;
import com.pridazo.qqx.view.activity.TripTypeTravelActivity;
import com.pridazo.qqx.view.activity.UploadCheckActivity;
import com.pridazo.qqx.view.activity.UploadDriverActivity;
import com.pridazo.qqx.view.activity.UploadIDCardActivity;
import com.pridazo.qqx.view.activity.UploadPassportActivity;
import com.pridazo.qqx.view.activity.UploadSelectActivity;
import com.pridazo.qqx.view.activity.UserInfoActivity;
import com.pridazo.qqx.view.activity.WebViewActivity;
import com.quabevo.h5sdk.core.SdkManager;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 页面跳转
 */
public final class AppRouter implements Navigator {

  /**
   * Maps exactly one address, authority com.quqiangxing.qqx with path /settings, to code 1; any
   * other address yields UriMatcher.NO_MATCH, which is -1. No method in this class queries the
   * matcher.
   */
  private static final UriMatcher uriMatcher;

  static {
    uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    uriMatcher.addURI("com.quqiangxing.qqx", "/settings", 1);
  }

  /**
   * The navigation methods below ignore this field and start activities from their own context
   * parameter.
   */
  private final Context context;
  private final AppConfig appConfig;
  private final UserManager userManager;

  /**
   * 初始化
   *
   * @param context 上下文
   * @param appConfig 系统参数
   * @param userManager 用户管理
   */
  @Inject AppRouter(Context context, AppConfig appConfig, UserManager userManager) {
    this.context = context;
    this.appConfig = appConfig;
    this.userManager = userManager;
  }

  /**
   * 欢迎页
   */
  @Override
  public final void openGuidePage(Context context) {

    // No FLAG_ACTIVITY_NEW_TASK is added here or in the other open methods, so callers should pass
    // an Activity context; starting an activity from an application context without that flag is
    // rejected on most Android versions.
    Intent intent = new Intent(context, GuidePageActivity.class);
    context.startActivity(intent);
  }

  /**
   * 主页面
   */
  @Override
  public final void openMain(Context context) {

    Intent intent = new Intent(context, MainActivity.class);
    context.startActivity(intent);
  }

  /**
   * 主页面，选中指定下标
   */
  @Override
  public final void openMainAtIndex(Context context, int index) {

    Intent intent = new Intent(context, MainActivity.class);
    // MainActivity receives the tab as an int extra under "index"; for example,
    // openMainAtIndex(ctx, 2) puts index=2. A receiver that reads the extra with a default gets
    // that default when a screen is opened through openMain instead.
    intent.putExtra("index", index);
    context.startActivity(intent);
  }

  /**
   * 身份认证
   */
  @Override
  public final void openIdentityAuthentication(Context context) {

    Intent intent = new Intent(context, IdentityAuthenticationActivity.class);
    intent.putExtra("Navigation_key_id_card_is_skip", false); // 是否跳过身份证识别
    // Both flags are fixed in this method, so every caller gets ID card recognition not skipped
    // and the live flag set to true; to vary either one, a new Navigator method is needed.
    intent.putExtra("Navigation_key_is_show_live", true);
    context.startActivity(intent);
  }

  /**
   * 身份信息
   */
  @Override
  public final void openIdentityInfo(Context context) {

    Intent intent = new Intent(context, IdentityInfoActivity.class);
    context.startActivity(intent);
  }

  /**
   * 身份证扫描
   */
  @Override
  public final void startIdCardScan(Fragment fragment, int side) {

    // 构造 Intent
    Intent intent = new Intent(fragment.getActivity(), IDCardScanActivity.class);
    // 拍照面
    intent.putExtra("side", side);
    // 非竖向扫描
    intent.putExtra("isvertical", false);
    // 启动
    fragment.startActivityForResult(intent, 1001);
  }

  /**
   * 活体检测帮助
   */
  @Override
  public final void openActiveFaceOcrFaq(Context context) {

    Intent intent = new Intent(context, ActiveFaceOcrFaqActivity.class);
    context.startActivity(intent);
  }

  /**
   * 认证成功页面
   */
  @Override
  public final void openIdentityAuthSuccess(Context context) {

    Intent intent = new Intent(context, IdentityAuthSucessActivity.class);
    context.startActivity(intent);
  }

  /**
   * Behaves the same as the other no-argument open methods; the Intent is only built inline.
   */
  @Override public final void openSettings(Context context) {
    context.startActivity(new Intent(context, SettingActivity.class));
  }

  /**
   * 用户信息页面
   */
  @Override
  public final void openUserInfo(Context context) {
    Intent intent = new Intent(context, UserInfoActivity.class);
    context.startActivity(intent);
  }

  @Override public final void openFindPwdVerifyCode(Context context) {

    Intent intent = new Intent(context, FindPwdVerifyCodeActivity.class);
    context.startActivity(intent);
  }

  /**
   * 关于页面
   */
  @Override
  public final void openAbout(Context context) {
    Intent intent = new Intent(context, AboutActivity.class);
    context.startActivity(intent);
  }

  /**
   * 反馈页面
   */
  @Override
  public final void openFeedback(Context context) {
    Intent intent = new Intent(context, FeedbackActivity.class);
    context.startActivity(intent);
  }

  /**
   * 旅行攻略页面
   */
  @Override
  public final void openTravelArticle(Context context) {
    Intent intent = new Intent(context, TravelArticleActivity.class);
    context.startActivity(intent);
  }

  /**
   * 输入页面
   */
  @Override
  public final void openInput(Context context, int type) {
    Intent intent = new Intent(context, InputActivity.class);
    // The caller's type value is passed through under "intent_type" without any check, so
    // InputActivity must handle every value that callers send.
    intent.putExtra("intent_type", type);
    context.startActivity(intent);
  }

  /**
   * 搜索结果
   */
  @Override
  public final void openSearchResult(Context context, String key) {
    Intent intent = new Intent(context, SearchResultActivity.class);
    intent.putExtra("intent_key", key);
    context.startActivity(intent);
  }

  /**
   * H5 页面
   */
  @Override
  public final void openH5Url(Context context, String url) {
    // A null or empty address only logs a warning, and nothing is opened.
    if (TextUtils.isEmpty(url)) {
      Timber.w("url is null!");
    } else {
      // This goes straight to logcat through android.util.Log and not through Timber, so
      // FileLoggingTree never sees this line or writes it to the log file.
      Log.e("Vii", "url = " + url);

      // If the SDK singleton is null, the call does nothing and gives the caller no sign of it.
      if (SdkManager.getInstance() != null) {
        SdkManager.getInstance().openPage(context, "", url);
      }
    }
  }

  /**
   * 添加行程
   */
  @Override public void openAddTrip(Context context, Trip trip) {
    Intent intent = new Intent(context, AddTripActivity.class);
    intent.putExtra("Navigation_key_trip", trip);
    context.startActivity(intent);
  }

  /**
   * 行程--准备页面
   */
  @Override public void openTripTypePrepare(Context context, String tripId, TripEventType tripType,
      TripItem tripItem) {
    // The three trip-type screens get the same three keys with the same argument set, so a caller
    // can send one trip item to any of them by choosing only the method.
    Intent intent = new Intent(context, TripTypePrepareActivity.class);
    intent.putExtra("Navigation_key_trip_id", tripId);
    intent.putExtra("Navigation_key_trip_type", tripType);
    intent.putExtra("Navigation_key_trip_item", tripItem);
    context.startActivity(intent);
  }

  /**
   * 行程 - 早间页面
   */
  @Override public void openTripTypeMorn(Context context, String tripId, TripEventType tripType,
      TripItem tripItem) {
    Intent intent = new Intent(context, TripTypeMornActivity.class);
    intent.putExtra("Navigation_key_trip_id", tripId);
    intent.putExtra("Navigation_key_trip_type", tripType);
    intent.putExtra("Navigation_key_trip_item", tripItem);
    context.startActivity(intent);
  }

  /**
   * 行程 - 旅行页面
   */
  @Override public void openTripTypeTravel(Context context, String tripId, TripEventType tripType,
      TripItem tripItem) {
    Intent intent = new Intent(context, TripTypeTravelActivity.class);
    intent.putExtra("Navigation_key_trip_id", tripId);
    intent.putExtra("Navigation_key_trip_type", tripType);
    intent.putExtra("Navigation_key_trip_item", tripItem);
    context.startActivity(intent);
  }

  /**
   * 行程预览
   */
  @Override public void openTripPreview(Context context, Trip trip) {
    Intent intent = new Intent(context, TripPreviewActivity.class);
    intent.putExtra("Navigation_key_trip", trip);
    context.startActivity(intent);
  }

  /**
   * 我的证件首页
   */
  @Override public void openMyCredentials(Context context) {
    Intent intent = new Intent(context, MyCredentialsActivity.class);
    context.startActivity(intent);
  }

  /**
   * 证件明细
   */
  @Override public void openCredentialsDetail(Context context, String id) {
    Intent intent = new Intent(context, CredentialsDetailActivity.class);
    // The credential id goes under the generic key "id", so CredentialsDetailActivity must read
    // that exact key.
    intent.putExtra("id", id);
    context.startActivity(intent);
  }

  /**
   * 查看证件
   */
  @Override
  public void openLookCredentials(Context context, CredentialsInfo info) {
    Intent intent = new Intent(context, LookCredentialsActivity.class);
    // The same CredentialsInfo type is sent under "object" here but under "intent_bean" in
    // openUploadCheck; each receiving screen must use the key of the method that opens it.
    intent.putExtra("object", info);
    context.startActivity(intent);
  }

  /**
   * 身份证 上传
   */
  @Override public void openUploadIdCard(Context context) {
    Intent intent = new Intent(context, UploadIDCardActivity.class);
    context.startActivity(intent);
  }

  /**
   * 驾驶证 上传
   */
  @Override public void openUploadDriver(Context context) {
    Intent intent = new Intent(context, UploadDriverActivity.class);
    context.startActivity(intent);
  }

  /**
   * 护照 上传
   */
  @Override public void openUploadPassport(Context context) {
    Intent intent = new Intent(context, UploadPassportActivity.class);
    context.startActivity(intent);
  }

  /**
   * 查看证件信息
   */
  @Override public void openUploadCheck(Context context, CredentialsInfo info) {
    Intent intent = new Intent(context, UploadCheckActivity.class);
    intent.putExtra("intent_bean", info);
    context.startActivity(intent);
  }

  /**
   * 添加证件资料（选择证件）
   */
  @Override public void openUploadSelect(Context context) {
    Intent intent = new Intent(context, UploadSelectActivity.class);
    context.startActivity(intent);
  }

  /**
   * Open the web page.
   */
  @Override public void openWebPage(Context context, String url) {

    // A null or empty address logs a warning and returns early, so Uri.parse is never called with
    // it.
    if (TextUtils.isEmpty(url)) {
      Timber.w("url is null!");
      return;
    }

    try {

      final Uri uri = Uri.parse(url);
      final String scheme = uri.getScheme();

      if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
        context.startActivity(WebViewActivity.newIntent(context, url));
        return;
      }

    } catch (Exception e) {
      // Any exception from parsing or from starting the activity, for example when no activity can
      // handle the Intent, is logged here and never reaches the caller.
      Timber.e(e, "not handle");
    }
  }
}
