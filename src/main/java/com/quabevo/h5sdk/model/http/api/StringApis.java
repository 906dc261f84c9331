/*
 * Fetches any full URL as plain text, either by GET with query parameters or by POST with an
 * arbitrary body. The "none" marker tells BaseUrlInterceptor to leave the address as given.
 */
package com.quabevo.h5sdk.model.http.api;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface StringApis {
  /**
   * Get H5 (GET)
   *
   * @return Response
   */
  @GET @Headers("baseurl: none")
  Flowable<String> requestGetH5(@Url String url,
      @QueryMap Map<String, String> fields);

  @POST @Headers("baseurl: none")
  Flowable<String> requestPostH5(@Url String url, @Body
      Object requestBody);
}
