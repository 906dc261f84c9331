/*
 * AES-encrypts and signs request bodies, using the per-request "api_id" header as the key. A form
 * body becomes JSON of URL-encoded values and is replaced by the form fields ua, args (the
 * ciphertext), sign and a seconds timestamp. A JSON body is parsed as SignedRequest, only its args
 * are encrypted, a sign is added and the other fields are passed along. SignatureUtils.signParams
 * computes the sign from the ciphertext, the URL path without its API prefix, and the key.
 * Multipart and empty non-form bodies pass unchanged.
 */
package com.quabevo.h5sdk.model.http.interceptor;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evvera.common.utils.misc.Clock;
import com.evvera.common.utils.misc.CryptoUtils;
import com.quabevo.h5sdk.helper.util.SignatureUtils;
import com.quabevo.h5sdk.loan.model.SignedRequest;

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

public final class RequestSignInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        // This value is null when no earlier interceptor set api_id, as H5HeaderInterceptor does.
        String apiId = request.headers().get("api_id");//获取生成的key
        RequestBody requestBody = request.body();
        // Unlike in RequestEncryptInterceptor, an empty form is still signed, because a JSONObject
        // built from an empty map prints "{}", which is not empty.
        if (requestBody instanceof FormBody) {//form表单，参数转成json后用aes加密并签名
            FormBody.Builder builder = new FormBody.Builder(StandardCharsets.UTF_8);
            FormBody body = (FormBody) requestBody;
            Map<String, String> map = new HashMap<>();
            String value = "";
            if (body.size() != 0) {
                for (int i = 0; i < body.size(); i++) {
                    // Each value is URL-encoded and keyed by its encoded name, and a repeated name
                    // keeps only its last value.
                    value = URLEncoder.encode(body.value(i), Charset.forName("UTF-8").name());
                    map.put(body.encodedName(i), value);
                }
            }

            final JSONObject paramJson = new JSONObject(map);
            if (!TextUtils.isEmpty(paramJson.toString())) {
                String aesEncrypt = CryptoUtils.encryptAes(paramJson.toString(), apiId);
                String path = "";
                // The path sent to signParams drops the API prefix. For example,
                // "/platform-api/v1/loan/confirm" gives "loan/confirm", and
                // "/report/maidian/report" gives "maidian/report", since replace() only removes
                // "/report/" with its trailing slash.
                if (!TextUtils.isEmpty(url.url().getPath())) {
                    path = url.url().getPath();
                    if (path.contains("/platform-api/v1/")) {
                        path = path.replace("/platform-api/v1/", "");
                    } else if (path.startsWith("/report/")) {
                        path = path.replace("/report/", "");
                    }
                }
                String sign = SignatureUtils.signParams(aesEncrypt, path, apiId);
                // The new form holds only these four fields, so the original names survive only
                // inside args.
                builder.add("ua", "xyf-sdk-native");
                builder.add("args", aesEncrypt);
                builder.add("sign", sign);
                // The timestamp is added after the sign is computed, so it is not one of
                // signParams' inputs.
                builder.add("timestamp", String.valueOf(Clock.nowSeconds()));
                request = request.newBuilder().post(builder.build()).build();
            }
        } else if (requestBody instanceof MultipartBody) {//上传文件，不加密

        } else {
            RequestBody body = request.body();
            String value = "";
            if (body != null) {
                value = readBody(body);
            }
            if (!TextUtils.isEmpty(value)) {

                Gson newGson = new GsonBuilder().
                    disableHtmlEscaping()
                    .create();
                // JSON fields that SignedRequest does not declare are dropped during this parse
                // and are missing from the rewritten body.
                SignedRequest signedRequest = newGson.fromJson(value, SignedRequest.class);
                // args is serialized back to JSON text before encryption and is then overwritten
                // with the ciphertext string.
                String aesEncrypt = CryptoUtils.encryptAes(newGson.toJson(signedRequest.args), apiId);
                String path = "";
                if (!TextUtils.isEmpty(url.url().getPath())) {
                    path = url.url().getPath();
                    if (path.contains("/platform-api/v1/")) {
                        path = path.replace("/platform-api/v1/", "");
                    } else if (path.startsWith("/report/")) {
                        path = path.replace("/report/", "");
                    }
                }
                String sign = SignatureUtils.signParams(aesEncrypt, path, apiId);
                signedRequest.args = aesEncrypt;
                signedRequest.sign = sign;

                // The rewritten JSON keeps SignedRequest's other fields with their parsed values.
                String content = newGson.toJson(signedRequest);
                RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
                request = request.newBuilder().post(body1).build();
            }
        }

        return chain.proceed(request);
    }

    /**
     * readBody works the same way as in RequestEncryptInterceptor: a null body gives "", and if
     * writeTo throws IOException, the placeholder text is returned.
     */
    private static String readBody(RequestBody request) {
        String bodyStr = "did not work";
        try {
            okio.Buffer buffer = new okio.Buffer();
            if (request != null) {
                request.writeTo(buffer);
                bodyStr = buffer.readUtf8();
            } else {
                bodyStr = "";
            }
        } catch (IOException ignored) {
        }

        return bodyStr;
    }
}
