/*
 * Rewrites the host and base path of each request from its "urlType" header before sending it.
 * "none" sends the request as it is, "default" picks the web URL, "report" picks the report URL,
 * and any other value, including a missing header, picks the API URL. The part of the old URL
 * after the web URL is kept as the route. It is stored encoded in a "route" header and appended to
 * the chosen base. SignatureInterceptor reads and later removes that header, so it sees the header
 * only when it runs after this interceptor.
 */
package com.pridazo.qqx.network.interceptor;

import android.content.Context;
import android.support.annotation.NonNull;

import com.pridazo.qqx.core.ApiUrls;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.utils.common.CryptoUtils;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 设置baseUrl
 */

public final class BaseUrlInterceptor implements Interceptor {
    private final Context context;
    private final AppConfig appConfig;

    public BaseUrlInterceptor(@NonNull Context context, AppConfig appConfig) {
        this.context = context;
        this.appConfig = appConfig;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        Headers originalHeaders = request.headers();
        String urlType = originalHeaders.get("urlType");
        HttpUrl oldUrl = request.url();

        Response response = null;
        if (originalHeaders != null) {
            String webUrl = ApiUrls.getWebUrl();
            if ("none".equals(urlType)) {
                response = chain.proceed(requestBuilder.build());
            } else {
                String baseUrlStr;
                if ("default".equals(urlType)) {
                    baseUrlStr = webUrl;
                } else if ("report".equals(urlType)) {
                    baseUrlStr = ApiUrls.getReportUrl();
                } else {
                    baseUrlStr = ApiUrls.getApiUrl();
                }

                HttpUrl baseURL = HttpUrl.parse(baseUrlStr);

                //获取除基础路径的入参路径
                String paramsUrl = "";
                String oldUrlStr = oldUrl.url().toString();
                // Only URLs built on the web URL keep their route. For example, with web URL W and
                // request W + "user/info?id=1", paramsUrl is "user/info?id=1". Any other URL gives
                // an empty route, so the request goes to the bare base.
                if (oldUrlStr.startsWith(webUrl)) {
                    paramsUrl = oldUrlStr.replace(webUrl, "");
                }

                // 对入参进行转码
                String formatParamsUrl = CryptoUtils.encodeRoute(paramsUrl);
                requestBuilder.header("route", formatParamsUrl);
                // 组成新的 基础路径 + 入参路径的Http
                StringBuilder sb = new StringBuilder();
                // Plain string joining: the base keeps its own path and the route follows it with
                // no separator added.
                sb.append(baseURL.url().toString()).append(paramsUrl);
                HttpUrl newURL = HttpUrl.parse(sb.toString());

                response = chain.proceed(requestBuilder.url(newURL)
                        .build());
            }
        } else {
            response = chain.proceed(request);
        }
        return response;
    }
}
