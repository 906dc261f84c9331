/*
 * Rebuilds each outgoing request without its "baseurl" marker header and passes it down the chain,
 * leaving the URL, body and every other header as they were.
 */
package com.quabevo.h5sdk.model.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 仅移除baseurl头部的Interceptor
 */

public final class BaseUrlHeaderStripInterceptor implements Interceptor {

  @Override public final Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    Request.Builder builder = request.newBuilder();
    builder.removeHeader("baseurl");
    return chain.proceed(builder.build());
  }
}
