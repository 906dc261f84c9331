/*
 * Retrofit calls that fetch an absolute @Url, bypassing the base URL, as a raw ResponseBody.
 */
package com.pridazo.qqx.core;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface DownLoadService {
    @GET
    io.reactivex.Observable<ResponseBody> downloadFile(@Url String str, @Header("Range") String str2);

    /**
     * max-age=86400 accepts a cached copy up to one day old.
     */
    @Headers("Cache-Control: max-age=86400")
    @GET
    io.reactivex.Observable<ResponseBody> downloadImage(@Url String str);
}
