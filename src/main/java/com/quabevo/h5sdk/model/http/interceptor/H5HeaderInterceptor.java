/*
 * Adds lowercase client, device and platform headers, plus a per-request key. That key is a
 * numeric id sent as "api_id" and also, RSA-encrypted with an embedded public key, as
 * "encrypt-key". RequestSignInterceptor reads "api_id" as its AES key, so this interceptor must
 * run before it. Like ApiHeaderInterceptor, it stamps ApiErrorHandler's static start time and path
 * before proceeding.
 */
package com.quabevo.h5sdk.model.http.interceptor;

import com.evvera.common.utils.android.DeviceUtils;
import com.evvera.common.utils.android.ScreenUtils;
import com.evvera.common.utils.misc.Clock;
import com.evvera.common.utils.misc.CryptoUtils;
import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.helper.util.LogUtil;
import com.quabevo.h5sdk.helper.util.SignatureUtils;
import com.quabevo.h5sdk.model.HttpClient;
import com.quabevo.h5sdk.model.http.error.ApiErrorHandler;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class H5HeaderInterceptor implements Interceptor {

  @Override public final Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    HttpUrl url = request.url();
    LogUtil.getInstance().error("Vii","urlStr = "+url);
    Request.Builder ab = request.newBuilder();
    ab.header("source-type","client");
    ab.header("Os","android");
    ab.header("sdk-version","1.1.1");
    ab.header("os-version",DeviceUtils.getOsVersion());
    ab.header("width",String.valueOf(ScreenUtils.getScreenWidth(AppContext.getInstance())));
    ab.header("height",String.valueOf(ScreenUtils.getScreenHeight(AppContext.getInstance())));

    HttpClient httpClient = AppContext.getComponent().getDataManager();
    if(null != httpClient){
      // A new id is generated on every call, and the same value goes out plainly in api_id and
      // encrypted in encrypt-key.
      String apiId = SignatureUtils.generateNumericId();
      ab.header("api_id",apiId);
      ab.header("channel",httpClient.getAppFrom());
      ab.header("app",httpClient.getPlatformAppName());
      ab.header("inner-app",httpClient.getPlatformInnerApp());
      ab.header("device-id",httpClient.getDeviceId());
      ab.header("imei", DeviceUtils.getImei(AppContext.getInstance()));
      ab.header("oaid",httpClient.getOaid());
      ab.header("token",httpClient.getJwtToken());
      ab.header("utm-source",httpClient.getPlatformUtmSource());
      ab.header("app-id",httpClient.getAppId());
      ab.header("app-version",httpClient.getOutVersion());
      // Locale.US keeps the digits ASCII whatever the device language. Removing spaces, dashes and
      // colons leaves a 14-digit yyyyMMddHHmmss string in the device's default time zone.
      String replace = new SimpleDateFormat(
              "yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()).trim().replace(" ", "").replace("-","").replace(":","");
      ab.header("trace-id",replace);
      ab.header("qa-env",httpClient.getQaEnv());
      String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCT0IbAfkiC8hE6Y8+dHX5gF5w/\r" +
              "+xAoxfYDFoJATHZv2eL4dqtNAwzBLMtymeMJXwn4LBxNSoyqvZGNcvuQym1yGPqr\r" +
              "7pXEJbSL9GVGqnNPctLfLbGwuN7vi0I8fpCkFqSTl0uG8svuQ1WwfE4qtNveXk02\r" +
              "SiWtfK6TKTcHl/YKKwIDAQAB";
      // Without an HttpClient, neither api_id nor encrypt-key is set, and RequestSignInterceptor
      // then gets null from headers().get("api_id").
      ab.header("encrypt-key", CryptoUtils.rsaEncryptToBase64(apiId,publicKey));
    }
    if(request.url()!=null&&request.url().url()!=null){
      ApiErrorHandler.startTime = Clock.now();
      ApiErrorHandler.path = request.url().url().getPath();
    }
    return chain.proceed(ab.build());
  }
}
