package com.quabevo.h5sdk.model.http.api;

import io.reactivex.f_2;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * "none" keeps the caller's full URL untouched, and the response comes back as a raw string.
 */
public interface StringApis {
  /**
   * Get H5 (GET)
   *
   * @return Response
   */
  @GET @Headers("baseurl: none")
  f_2<String> requestGetH5(@Url String url,
      @QueryMap Map<String, String> fields);

  @POST @Headers("baseurl: none")
  f_2<String> requestPostH5(@Url String url, @Body
      Object requestBody);
}
