/*
 * Signs and encrypts the parameters of requests tagged urlType "new" while AppConfig reports
 * encryption enabled. The parameters are gathered as a JSON string and signed together with the
 * "route" header set by BaseUrlInterceptor. They are then wrapped in an ApiRequest with the
 * signature, a seconds timestamp and a fixed ua, serialised by Gson and encrypted into one "args"
 * value. A form body becomes a form holding only args, and a GET query is replaced by a single
 * args query parameter. Other non-multipart bodies become a JSON object {"args": ...}. Multipart
 * bodies pass unchanged, and on every path the urlType and route headers are stripped before
 * proceeding.
 */
package com.pridazo.qqx.network.interceptor;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.model.ApiRequest;
import com.pridazo.qqx.utils.common.CryptoUtils;
import com.pridazo.qqx.utils.common.UrlUtils;
import com.evvera.common.utils.misc.Clock;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okio.Buffer;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 对请求参数签名并加密
 */
public final class SignatureInterceptor implements Interceptor {
    private final Context context;
    private final AppConfig appConfig;
    private final Gson gson;

    public SignatureInterceptor(@NonNull Context context, AppConfig appConfig) {
        this.context = context;
        this.appConfig = appConfig;
        this.gson = new Gson();
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        final HttpUrl url = request.url();
        String urlStr = url.toString();

        Headers headers = request.headers();
        String header = headers.get("urlType");
        //得到 入参的基础路径
        String paramsUrl = headers.get("route") == null ? "" : headers.get("route");

        // Signing and encryption happen only for urlType "new" while cold-start's enable_encrypt
        // switch is on. Every other request goes on unchanged apart from the header removal at
        // the end.
        if (!TextUtils.isEmpty(header) && header.equals("new") && appConfig.isApiEncryptEnabled()) {
            // Tested before the method, so a form body takes this branch whatever the request
            // method is.
            if (request.body() instanceof FormBody) {
                FormBody.Builder newFormBody = new FormBody.Builder(Charset.forName("UTF-8"));
                FormBody oidFormBody = (FormBody) request.body();

                // 记录需要重新转码的参数Key和Value
                Map<String, String> hashMap = new HashMap<>();
                if (oidFormBody.size() != 0) {
                    for (int i = 0; i < oidFormBody.size(); i++) {
                        String itemValueStr = oidFormBody.value(i);
                        // FormBody.value returns the decoded value, which is URL-encoded again
                        // here, so "a b" becomes "a+b". Names stay in their encoded form. A
                        // repeated name keeps only its last value in the map.
                        String encodeValue = URLEncoder.encode(itemValueStr, Charset.forName("UTF-8").name());
                        (hashMap).put(oidFormBody.encodedName(i), encodeValue);
                    }
                }
                JSONObject jsonObject = new JSONObject(hashMap);
                new StringBuilder("---url-----加密前params:").append(jsonObject.toString());
                // The JSON text is at least "{}", so even an empty form is signed, wrapped and
                // replaced.
                if (!TextUtils.isEmpty(jsonObject.toString())) {
                    String params = jsonObject.toString();
                    String sign = CryptoUtils.sign(params, paramsUrl, CryptoUtils.KEY);

                    ApiRequest apiRequest = new ApiRequest();
                    apiRequest.setUa("sample-app-api");
                    // Parsing the params back into a generic object makes Gson write args as a
                    // nested JSON object rather than as a quoted string.
                    Object jsonObject2 = gson.fromJson(params, Object.class);
                    apiRequest.setArgs(jsonObject2);
                    apiRequest.setSign(sign);
                    apiRequest.setTimestamp(String.valueOf(Clock.nowSeconds()));
                    //将apiRequest对象转换成Json串
                    String json = gson.toJson(apiRequest);
                    //将json串有规则的封装，加密，转码
                    String gg = CryptoUtils.encrypt(json, CryptoUtils.KEY);
                    // The new form carries only args. post() makes the rebuilt request a POST that
                    // keeps none of the original fields.
                    newFormBody.add("args", gg);
                    request = request.newBuilder()
                            .post(newFormBody.build())
                            .build();
                }
            } else if (request.method().equalsIgnoreCase("GET")) {
                //GET请求提取Query参数，进行签名

                Map<String, String> params = UrlUtils.parseQueryParams(url.toString());
                // A GET with no query parameters is left as it is.
                if (params != null && params.size() > 0) {
                    String paramsStr = new JSONObject(params).toString();
                    String sign = CryptoUtils.sign(paramsStr, paramsUrl, CryptoUtils.KEY);

                    ApiRequest apiRequest = new ApiRequest();
                    apiRequest.setUa("sample-app-api");

                    Object jsonObject2 = gson.fromJson(paramsStr, Object.class);
                    apiRequest.setArgs(jsonObject2);
                    apiRequest.setSign(sign);
                    apiRequest.setTimestamp(String.valueOf(Clock.nowSeconds()));
                    String oidJSONString = gson.toJson(apiRequest);

                    //将json串有规则的封装，加密，转码
                    String nweArgs = CryptoUtils.encrypt(oidJSONString, CryptoUtils.KEY);

                    // The old query is dropped, so the encrypted args is the only parameter left.
                    String finalUrlStr = CryptoUtils.removeQuery(url.toString());
                    HttpUrl newBaseUrl = HttpUrl.parse(finalUrlStr);
                    HttpUrl.Builder builder = newBaseUrl.newBuilder();
                    // Added as already encoded, so the encrypted text goes into the URL without
                    // further escaping.
                    builder.addEncodedQueryParameter("args", nweArgs);
                    HttpUrl httpUrL = builder.build();
                    request = request.newBuilder()
                            .url(httpUrL)
                            .build();
                }
            } else if (!(request.body() instanceof MultipartBody)) {
                //JSON POST请求处理

                RequestBody requestBody = request.body();
                if (requestBody != null) {
                    String json = readBody(requestBody);
                    // An empty body leaves the request unchanged.
                    if (!TextUtils.isEmpty(json)) {
                        String sign = CryptoUtils.sign(json, paramsUrl, CryptoUtils.KEY);

                        ApiRequest apiRequest = new ApiRequest();
                        apiRequest.setUa("sample-app-api");

                        Object jsonObject = gson.fromJson(json, Object.class);
                        apiRequest.setArgs(jsonObject);
                        apiRequest.setSign(sign);
                        apiRequest.setTimestamp(String.valueOf(Clock.nowSeconds()));
                        String oidJSONString = gson.toJson(apiRequest);

                        //将json串有规则的封装，加密，转码
                        String newArgs = CryptoUtils.encrypt(oidJSONString, CryptoUtils.KEY);

                        JsonObject body = new JsonObject();
                        body.addProperty("args", newArgs);
                        String json2 = new Gson().toJson(body);

                        // The content type is set to JSON regardless of the original body's type.
                        RequestBody body2 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json2);
                        request = request.newBuilder()
                                .post(body2)
                                .build();
                    }
                }
            }
        }
        // Runs on every path, so neither control header is sent to the server.
        return chain.proceed(request.newBuilder()
                .removeHeader("urlType")
                .removeHeader("route")
                .build());
    }

    /**
     * Copies the body into an okio Buffer and reads it back as UTF-8 text. A null body gives an
     * empty string. If writing fails, the initial placeholder text is returned instead.
     */
    private static String readBody(RequestBody requestBody) {
        String body = "did not work";
        try {
            Buffer requestBuffer = new Buffer();
            if (requestBody != null) {
                requestBody.writeTo(requestBuffer);
                body = requestBuffer.readUtf8();
            } else {
                body = "";
            }
        } catch (IOException e) {
        }
        return body;
    }
}
