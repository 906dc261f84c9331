/*
 * Adds client, device, screen and session headers to each request, taking app and user values from
 * the HttpClient held by AppContext. It also adds an MD5 "Sign" when the phone, secret and app id
 * are all non-empty. Just before passing the request on, it writes the start time and path into
 * ApiErrorHandler's static fields. Those fields hold only the latest request's values, and
 * H5HeaderInterceptor writes to them too.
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

public final class ApiHeaderInterceptor implements Interceptor {

  @Override public final Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    HttpUrl url = request.url();
    LogUtil.getInstance().error("Vii","urlStr = "+url);
    // header() replaces any existing value of the same name, so a value set by a caller for these
    // names is overwritten.
    Request.Builder ab = request.newBuilder();
    ab.header("Source-Type","client");
    ab.header("Os","android");
    ab.header("Os-Version",DeviceUtils.getOsVersion());
    ab.header("Sdk-Version","2.1.1");
    ab.header("Width",String.valueOf(ScreenUtils.getScreenWidth(AppContext.getInstance())));
    ab.header("Height",String.valueOf(ScreenUtils.getScreenHeight(AppContext.getInstance())));

    // With no HttpClient available, only the fixed, OS and screen headers are sent.
    HttpClient httpClient = AppContext.getComponent().getDataManager();
    if(null != httpClient){
      ab.header("Channel",httpClient.getAppFrom());
      ab.header("APP",httpClient.getAppName());
      // The transformed inner-app value wins, and getInnerApp is the fallback when that value is
      // null or empty.
      ab.header("Inner-App",TextUtils.isEmpty(httpClient.getTransformInnerApp())?httpClient.getInnerApp():httpClient.getTransformInnerApp());
      ab.header("App-Id",httpClient.getAppId());
      ab.header("App-Version",httpClient.getOutVersion());
      ab.header("Device-Id",httpClient.getDeviceId());
      ab.header("Imei",DeviceUtils.getImei(AppContext.getInstance()));
      ab.header("Oaid",httpClient.getOaid());
      ab.header("Token",httpClient.getJwtToken());
      ab.header("Uid",httpClient.getTokenId());
      ab.header("Utm-Source",httpClient.getUtmSource());
      ab.header("Qa-Env",httpClient.getQaEnv());
    // The sign is skipped unless all three values are non-empty. For phone P, secret S and app id
    // A, the hashed text is S + "mobile=P" + A, and the hex result is lowercased.
    if(!TextUtils.isEmpty(httpClient.getUserPhone())&&!TextUtils.isEmpty(httpClient.getSecret())&&!TextUtils.isEmpty(httpClient.getAppId())){
      String args = "mobile="+httpClient.getUserPhone();
      String sign = CryptoUtils.md5Hex(httpClient.getSecret() + args + httpClient.getAppId()).toLowerCase();
      ab.header("Sign",sign);
    }
    }
    // The start time is stamped immediately before proceed, so it excludes header building. Each
    // request overwrites both static values.
    if(request.url()!=null&&request.url().url()!=null){
      ApiErrorHandler.startTime = Clock.now();
      ApiErrorHandler.path = request.url().url().getPath();
    }
    return chain.proceed(ab.build());
  }
}
