/*
 * Encrypts request bodies bound for the configured base URL when the stored ConfigBean enables
 * encryption. A form body becomes a JSON object of URL-encoded values and is replaced by a single
 * form field "data" holding the RSA-encrypted text. Other non-multipart bodies are read as UTF-8
 * text, encrypted the same way and sent as JSON {"data": ...}. Multipart uploads, requests without
 * a body text and every request made before a ConfigBean exists go out unchanged.
 */
package com.quabevo.h5sdk.model.http.interceptor;

import android.text.TextUtils;

import okio.Buffer;

import com.google.gson.Gson;
import com.evvera.common.utils.misc.CryptoUtils;
import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.model.HttpClient;
import com.quabevo.h5sdk.model.bean.ConfigBean;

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

public final class RequestEncryptInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();

        HttpClient httpClient = AppContext.getComponent().getDataManager();
        // Until HttpClient holds a ConfigBean, every request passes through unchanged.
        if(httpClient == null||httpClient.getConfigBean()==null){
            return chain.proceed(request);
        }
        ConfigBean mConfigBean = httpClient.getConfigBean();
        // This is a substring test on the full URL, so only requests already pointing at
        // getUrlBase() are encrypted, such as those BaseUrlInterceptor has rebased.
        if (!url.toString().contains(httpClient.getUrlBase())||!mConfigBean.isEnableEncrypt()) {//不需要加密
            return chain.proceed(request);
        }

        RequestBody requestBody = request.body();
        if (requestBody instanceof FormBody) {//form表单，参数转成json后整体用rsa加密
            FormBody.Builder builder = new FormBody.Builder(StandardCharsets.UTF_8);
            FormBody body = (FormBody) requestBody;
            // An empty form is not rebuilt and goes out as it is.
            if (body != null && body.size() > 0) {
                Map<String,String> map = new HashMap<>();
                for (int i = 0; i < body.size(); i++) {
                    // Values are URL-encoded before going into the JSON, so "a b&c" becomes
                    // "a+b%26c" inside the ciphertext. Names keep their encoded form, and for
                    // duplicate names the HashMap keeps the last value.
                    String value = URLEncoder.encode(body.value(i), Charset.forName("UTF-8").name());
                    map.put(body.encodedName(i), value);
                }

                final JSONObject paramJson = new JSONObject(map);
                //添加data字段
                if (!TextUtils.isEmpty(paramJson.toString())) {
                    builder.add("data", CryptoUtils.rsaEncryptToBase64(paramJson.toString(),
                            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQD8FApayHobcH7t7V+JOESUS1jr\r" +
                                    "DKVjk2epxoJweAofyKfbj2vfValbYB0wwaHfLPdoO/UdVNT6wt2wjym96nVt3D5M\r" +
                                    "xScGsfNH6GagBdAT/CiTD3i2TnBEIEwIwaocefAUiH0h7cvxh6RqKT3ExN8BYFlN\r" +
                                    "EU7G2Ai5/TgCegIP3wIDAQAB"));
                }

                // post() rebuilds the request with a body holding only "data", so the original
                // field names now appear only inside the ciphertext.
                request = request.newBuilder()
                    .post(builder.build()).build();
            }
        }else if (requestBody instanceof MultipartBody) {//上传文件，不加密
        } else {
            // This branch covers JSON @Body requests and any other non-form, non-multipart body;
            // readBody turns the body into UTF-8 text first.
            RequestBody body = request.body();
            String bodyStr = "";
            if (body != null) {
                bodyStr = readBody(body);
            }
            if (!TextUtils.isEmpty(bodyStr)) {
                final String s = CryptoUtils.rsaEncryptToBase64(bodyStr,
                        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQD8FApayHobcH7t7V+JOESUS1jr\r" +
                                "DKVjk2epxoJweAofyKfbj2vfValbYB0wwaHfLPdoO/UdVNT6wt2wjym96nVt3D5M\r" +
                                "xScGsfNH6GagBdAT/CiTD3i2TnBEIEwIwaocefAUiH0h7cvxh6RqKT3ExN8BYFlN\r" +
                                "EU7G2Ai5/TgCegIP3wIDAQAB");
                Map<String,String> map = new HashMap<>();
                map.put("data",s);
                String content = new Gson().toJson(map);
                // The content type is set to JSON whatever the original body type was.
                RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
                request = request.newBuilder().post(body1).build();
            }
        }

        return chain.proceed(request);
    }

    /**
     * readBody writes the body into an okio Buffer and reads it back as UTF-8. A null body gives
     * "", and if writeTo throws IOException, the placeholder set before the try is returned.
     */
    private static String readBody(RequestBody body) {
        String bodyStr = "did not work";
        try {
            Buffer buffer = new Buffer();
            if (body != null) {
                body.writeTo(buffer);
                bodyStr = buffer.readUtf8();
            } else {
                bodyStr = "";
            }
        } catch (IOException ignored) {
        }

        return bodyStr;
    }
}
