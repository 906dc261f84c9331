package com.quabevo.h5sdk.model.http.interceptor;

import java.io.IOException;

import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.model.HttpClient;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 自定义 OkHttp Interceptor
 * 实现通过 Header 传递不同的 baseUrl
 */
public final class BaseUrlRouteInterceptor implements Interceptor {

  /**
   * Routes on the "baseurl" marker header. "platform_api" and "platform_report" get a host chosen
   * by environment; in "prod" they sit beside the SDK's base URL (sp_url_base, by default
   * https://api.service.example/api/). Any other value, or no header, keeps the original URL.
   */
  @Override public final Response intercept(Interceptor.Chain chain) throws IOException {
    Request originalRequest = chain.request();
    Request.Builder newReuestBuilder = originalRequest.newBuilder();
    Headers headers = originalRequest.headers();
    String headerValue = headers.get("baseurl");
    HttpUrl oldHttpUrl = originalRequest.url();
    // 使用AppContext单例获取httpClient
    HttpClient httpClient = AppContext.getComponent().getDataManager();

    if (headers != null) {

      // 去掉 baseurl 标签头
      newReuestBuilder.removeHeader("baseurl");
      String newBaseUrl;
      // 如果 baseurl为"platform_api", 那么使用平台Base地址前缀, 注意这个结尾的"/"
      if ("platform_api".equals(headerValue)) {
        // Any QA env other than "prod", "dev" or "sit", null included, falls through to the qa1
        // host.
        if ("prod".equals(httpClient.getQaEnv())) {
          newBaseUrl = HttpUrl.parse(httpClient.getUrlBase()).resolve("../platform-api/v1/").toString();
        } else if ("dev".equals(httpClient.getQaEnv())) {
          newBaseUrl = "https://api.dev-service.example/platform-api/v1/";
        } else if ("sit".equals(httpClient.getQaEnv())) {
          newBaseUrl = "https://sit-api.test-service.example/platform-api/v1/";
        } else {
          newBaseUrl = "https://qa1-api.test-service.example/platform-api/v1/";
        }
      } else if ("platform_report".equals(headerValue)) {
        if ("prod".equals(httpClient.getQaEnv())) {
          newBaseUrl = HttpUrl.parse(httpClient.getUrlBase()).resolve("../report/").toString();
        } else if ("dev".equals(httpClient.getQaEnv())) {
          newBaseUrl = "https://api.dev-service.example/report/";
        } else if ("sit".equals(httpClient.getQaEnv())) {
          newBaseUrl = "https://sit-api.test-service.example/report/";
        } else {
          newBaseUrl = "https://qa1-api.test-service.example/report/";
        }
      } else {
        // default
        return chain.proceed(newReuestBuilder.build());
      }
      // Each base ends in "/", so the kept path is appended directly.
      HttpUrl newBaseUrl2 = HttpUrl.parse(newBaseUrl);
      String oldUrl = oldHttpUrl.url().toString();
      // 只有以生产平台地址开头的请求才保留其后的路径, 其余请求只用新的 baseUrl
      String path = "";
      if (oldUrl.startsWith("https://api.sample-lender.example/platform-api/v1/")) {
        path = oldUrl.replace("https://api.sample-lender.example/platform-api/v1/", "");
      }
      HttpUrl newFullUrl = HttpUrl.parse(newBaseUrl2.url().toString() + path);

      return chain.proceed(newReuestBuilder.url(newFullUrl).build());
    } else {
      // default
      return chain.proceed(originalRequest);
    }
  }
}
