/*
 * Encrypts request bodies bound for the SDK's base URL when the config bean enables encryption. A
 * form body becomes a JSON object mapping each name to its URL-encoded value; that JSON is
 * RSA-encrypted to Base64 and resent as a single "data" form field. Any other non-multipart body
 * is read as UTF-8, encrypted whole, and resent as JSON {"data": ...} with the original method.
 * Multipart bodies, other hosts, and a missing client or config pass through unchanged.
 */
package com.quabevo.h5sdk.model.http.interceptor;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.evvera.common.utils.misc.CryptoUtils;
import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.model.HttpClient;
import com.quabevo.h5sdk.model.bean.ConfigBean;

import okio.Buffer;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 通用加密参数Interceptor
 */
public final class EncryptInterceptor implements Interceptor {

  @Override public final Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    HttpUrl url = request.url();
    // 使用AppContext单例获取httpClient
    HttpClient httpClient = AppContext.getComponent().getDataManager();
    if (httpClient == null || httpClient.getConfigBean() == null) {
      return chain.proceed(request);
    }

    ConfigBean configBean = httpClient.getConfigBean();
    // The match is a substring test on the full URL, so the base URL appearing anywhere in it
    // counts.
    if (url.toString().contains(httpClient.getUrlBase()) && configBean.isEnableEncrypt()) {
      if (request.body() instanceof FormBody) {
        FormBody.Builder newFormBody = new FormBody.Builder(StandardCharsets.UTF_8);
        FormBody oidFormBody = (FormBody) request.body();
        // An empty form body is left as is; a non-empty one is always resent with POST, whatever
        // the original method was.
        if (oidFormBody != null && oidFormBody.size() > 0) {
          Map<String, Object> paramsMap = new HashMap<>();
          for (int i = 0; i < oidFormBody.size(); i++) {
            String encodedNameValue = oidFormBody.value(i);
            // value(i) is the decoded value and is percent-encoded again here, while names come in
            // their already-encoded form, so both reach the JSON percent-encoded.
            encodedNameValue =
                URLEncoder.encode(encodedNameValue, Charset.forName("UTF-8").name());
            paramsMap.put(oidFormBody.encodedName(i), encodedNameValue);
          }
          // Built from a HashMap, so the order of JSON fields is not fixed.
          JSONObject jsonObject = new JSONObject(paramsMap);
          if (!TextUtils.isEmpty(jsonObject.toString())) {
            String encodeValue =
                CryptoUtils.rsaEncryptToBase64(jsonObject.toString(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQD8FApayHobcH7t7V+JOESUS1jr\rDKVjk2epxoJweAofyKfbj2vfValbYB0wwaHfLPdoO/UdVNT6wt2wjym96nVt3D5M\rxScGsfNH6GagBdAT/CiTD3i2TnBEIEwIwaocefAUiH0h7cvxh6RqKT3ExN8BYFlN\rEU7G2Ai5/TgCegIP3wIDAQAB");
            // 加密后的参数放在 data 字段
            newFormBody.add("data", encodeValue);
          }

          // 将Request的外层内容变化, 实际内容是上面的newFormBody
          request = request.newBuilder().post(newFormBody.build()).build();
        }
      } else if (!(request.body() instanceof MultipartBody)) {
        RequestBody requestBody = request.body();
        if (requestBody != null) {
          // The body is serialized to get its text; an empty result skips encryption and the
          // original request is sent.
          String postBodyString = bodyToString(requestBody);
          if (!TextUtils.isEmpty(postBodyString)) {
            String encodeValue = CryptoUtils.rsaEncryptToBase64(postBodyString,
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQD8FApayHobcH7t7V+JOESUS1jr\rDKVjk2epxoJweAofyKfbj2vfValbYB0wwaHfLPdoO/UdVNT6wt2wjym96nVt3D5M\rxScGsfNH6GagBdAT/CiTD3i2TnBEIEwIwaocefAUiH0h7cvxh6RqKT3ExN8BYFlN\rEU7G2Ai5/TgCegIP3wIDAQAB");
            Map<String, String> map = new HashMap<>();
            map.put("data", encodeValue);
            Gson gson = new Gson();
            String str = gson.toJson(map);
            RequestBody newBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
            // Keeping request.method() means a PUT or other verb still carries the encrypted JSON
            // under the same method.
            request = request.newBuilder().method(request.method(), newBody).build();
          }
        }
      }
    }
    return chain.proceed(request);
  }

  /**
   * Writes the body into an okio Buffer and reads it back as UTF-8; null yields "" and an
   * IOException yields a fixed placeholder text instead of propagating.
   */
  private static String bodyToString(final RequestBody request) {
    String string;
    try {
      final RequestBody copy = request;
      final Buffer buffer = new Buffer();
      if (copy != null) {
        copy.writeTo(buffer);
        string = buffer.readUtf8();
      } else {
        string = "";
      }
    } catch (final IOException e) {
      string = "did not work";
    }
    return string;
  }
}
