/*
 * Stamps every outgoing request with the header map from AppConfig and records timing data for
 * error output. Each key and value is trimmed, and a null becomes an empty string. The request URL
 * is logged, and the start time and path are saved in ApiErrorHandler before the request goes on.
 */
package com.pridazo.qqx.network.interceptor;

import android.content.Context;
import android.support.annotation.NonNull;

import com.pridazo.qqx.core.AppConfig;
import com.evvera.common.utils.misc.Clock;
import com.quabevo.h5sdk.helper.util.LogUtil;
import com.quabevo.h5sdk.model.http.error.ApiErrorHandler;

import java.io.IOException;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds headers to the request.
 */
public final class HeaderInterceptor implements Interceptor {
    private final Context context;
    private final AppConfig appConfig;

    public HeaderInterceptor(@NonNull Context context, AppConfig appConfig) {
        this.context = context;
        this.appConfig = appConfig;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Headers originalHeaders = originalRequest.headers();
        HttpUrl url = originalRequest.url();
        LogUtil.getInstance();
        LogUtil.error("---url", "urlStr = " + url);
        Request.Builder requestBuilder = originalRequest.newBuilder();
        Request request;
        if (originalHeaders != null) {
            originalHeaders.get("ignore-user");
        }
        Map<String, String> headers = appConfig.getRequestHeaders();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // header() replaces any header of the same name, so a value from the config overrides
            // one the request already set.
            requestBuilder.header(
                    entry.getKey() == null ? "" : entry.getKey().trim(),
                    entry.getValue() == null ? "" : entry.getValue().trim()
            );
        }
        if (null != originalRequest.url() && null != originalRequest.url().url()) {
            // These fields are static, so they hold the values of the most recent request to pass
            // here. They are kept for printing how long the request took.
            ApiErrorHandler.startTime = Clock.now();//获取当前时间,准备打印请求耗时
            ApiErrorHandler.path = originalRequest.url().url().getPath();//设置请求路径,准备打印请求耗时
        }
        request = requestBuilder.build();
        return chain.proceed(request);
    }
}
