/*
 * Redirects requests to a host chosen at run time, driven by the "baseurl" marker header that the
 * API interfaces set. The marker is removed before sending. "none" keeps the URL as it is, and
 * "report" rebases onto HttpClient.getUrlReport(). Any other value, including an absent header,
 * "fixed", "platform_api" and "platform_report", rebases onto getUrlBase(). Rebasing strips one of
 * three fixed prefixes and appends the rest to the configured base; if that base is empty, only
 * the marker is removed.
 */
package com.quabevo.h5sdk.model.http.interceptor;

import android.text.TextUtils;

import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.model.HttpClient;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class BaseUrlInterceptor implements Interceptor {
  @Override public final Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    Request.Builder builder = request.newBuilder();
    Headers headers = request.headers();
    String urlType = headers.get("baseurl");
    HttpUrl url = request.url();
    HttpClient httpClient = AppContext.getComponent().getDataManager();
    if (headers != null) {
      builder.removeHeader("baseurl");
      // "none" is checked first, so full @Url addresses keep their own host.
      if ("none".equals(urlType)) {
        return chain.proceed(builder.build());
      } else if ("report".equals(urlType)) {
        // When no report URL is configured, the request keeps its built-in host.
        String old = httpClient.getUrlReport();
        if (TextUtils.isEmpty(old)) return chain.proceed(builder.build());
        HttpUrl base = HttpUrl.parse(old);
        String newUrl = "";
        String urlString = url.url().toString();
        // The prefixes are tried in order and the first match wins. If none matches, newUrl stays
        // empty and the request goes to the base address itself.
        if (urlString.startsWith("https://api.sample-lender.example/api/")) {
          newUrl = urlString.replace("https://api.sample-lender.example/api/", "");
        } else if (urlString.startsWith("https://sdk-h5.sample-partner.example/")) {
          newUrl = urlString.replace("https://sdk-h5.sample-partner.example/", "");
        } else if (urlString.startsWith("https://api.sample-lender.example/platform-api/v1/")) {
          newUrl = urlString.replace("https://api.sample-lender.example/platform-api/v1/", "");
        }
        // HttpUrl normalises a bare host to end in "/", so a base of host H turns
        // "<prefix>event/report" into "H/event/report". A base that has a path needs its own
        // trailing "/" for the join to form a valid path.
        HttpUrl newHttpUrl = HttpUrl.parse(base.url().toString() + newUrl);
        return chain.proceed(builder.url(newHttpUrl).build());
      } else {
        // This branch is the same rebasing as the report branch but uses the main base URL.
        String old = httpClient.getUrlBase();
        //获取baseurl
        if (TextUtils.isEmpty(old)) return chain.proceed(builder.build());
        //获取头信息的全局域名
        HttpUrl base = HttpUrl.parse(old);
        //获取当前的旧域名
        String newUrl = "";
        String urlString = url.url().toString();
        if (urlString.startsWith("https://api.sample-lender.example/api/")) {
          newUrl = urlString.replace("https://api.sample-lender.example/api/", "");
        } else if (urlString.startsWith("https://sdk-h5.sample-partner.example/")) {
          newUrl = urlString.replace("https://sdk-h5.sample-partner.example/", "");
        } else if (urlString.startsWith("https://api.sample-lender.example/platform-api/v1/")) {
          newUrl = urlString.replace("https://api.sample-lender.example/platform-api/v1/", "");
        }
        //替换成新域名
        HttpUrl newHttpUrl = HttpUrl.parse(base.url().toString() + newUrl);
        return chain.proceed(builder.url(newHttpUrl).build());
      }
    }
    return chain.proceed(request);
  }
}
