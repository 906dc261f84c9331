/*
 * Stamps each outgoing request with client, device and host-app headers before it proceeds. Fixed
 * OS, SDK and screen headers are always set; the identity, token and environment headers come from
 * the shared HttpClient only when one is available. A "Sign" header is added only when phone,
 * secret and appId are all non-empty. Before proceeding, the interceptor also writes the request's
 * start time and path into static fields of ApiErrorHandler, so those fields describe only the
 * most recent request.
 */
package com.quabevo.h5sdk.model.http.interceptor;

import android.text.TextUtils;

import com.evvera.common.utils.android.DeviceUtils;
import com.evvera.common.utils.android.ScreenUtils;
import com.evvera.common.utils.misc.Clock;
import com.evvera.common.utils.misc.CryptoUtils;
import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.helper.util.LogUtil;
import com.quabevo.h5sdk.model.HttpClient;
import com.quabevo.h5sdk.model.http.error.ApiErrorHandler;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 共用的请求头Interceptor
 */

public final class CommonHeaderInterceptor implements Interceptor {

  @Override public final Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    final HttpUrl url = request.url();

    String urlStr = url.toString();
    LogUtil.getInstance();
    LogUtil.error("Vii", "urlStr = " + urlStr);

    // header() replaces any value already set under the same name, so these values override
    // whatever the caller put on the request.
    Request.Builder builder = request.newBuilder();
    builder.header("Source-Type", "client");
    builder.header("Os", "android");
    // 安卓系统版本号
    builder.header("Os-Version", DeviceUtils.getOsVersion());
    // sdk版本号
    builder.header("Sdk-Version", "2.1.1");
    // 屏幕宽度
    builder.header("Width",
        String.valueOf(ScreenUtils.getScreenWidth(AppContext.getInstance())));
    // 屏幕高度
    builder.header("Height",
        String.valueOf(ScreenUtils.getScreenHeight(AppContext.getInstance())));

    // 使用AppContext单例获取httpClient
    HttpClient httpClient = AppContext.getComponent().getDataManager();
    // With no HttpClient only the fixed device headers are sent, so the request carries no Token,
    // Uid or Sign.
    if (httpClient != null) {
      // 渠道标记
      builder.header("Channel", httpClient.getAppFrom());
      // 宿主App
      builder.header("APP", httpClient.getAppName());
      // Inner-App: 优先使用转换后的值
      builder.header("Inner-App",
          TextUtils.isEmpty(httpClient.getTransformInnerApp()) ?
              httpClient.getInnerApp() : httpClient.getTransformInnerApp());
      // appId
      builder.header("App-Id", httpClient.getAppId());
      // 宿主App-版本号
      builder.header("App-Version", httpClient.getOutVersion());
      // 唯一标识符
      builder.header("Device-Id", httpClient.getDeviceId());
      // IMEI码
      builder.header("Imei", DeviceUtils.getImei(AppContext.getInstance()));
      // 设备标识oaid
      builder.header("Oaid", httpClient.getOaid());
      // 令牌
      builder.header("Token", httpClient.getJwtToken());
      // 用户ID
      builder.header("Uid", httpClient.getTokenId());
      // UTM来源
      builder.header("Utm-Source", httpClient.getUtmSource());
      builder.header("Qa-Env", httpClient.getQaEnv());
      if (!TextUtils.isEmpty(httpClient.getUserPhone())
          && !TextUtils.isEmpty(httpClient.getSecret())
          && !TextUtils.isEmpty(httpClient.getAppId())) {
        // Sign is the lowercase hex MD5 of secret + "mobile=" + phone + appId; for example, secret
        // "s", phone "1" and appId "a" digest the text "smobile=1a".
        String rawSign = "mobile=" + httpClient.getUserPhone();
        // 签名: secret + 参数 + appId 计算摘要
        rawSign = httpClient.getSecret() + rawSign + httpClient.getAppId();
        rawSign = CryptoUtils.md5Hex(rawSign).toLowerCase();
        builder.header("Sign", rawSign);
      }
    }
    // 记录请求开始时间和路径
    if (request.url() != null && request.url().url() != null) {
      // These static fields are shared by all requests, so a concurrent request can overwrite them
      // before this one completes.
      ApiErrorHandler.startTime = Clock.now();
      ApiErrorHandler.path = request.url().url().getPath();
    }
    return chain.proceed(builder.build());
  }
}
