/*
 * Declares the Retrofit endpoints for the SDK's own backend: user info, OCR and face record
 * creation, config, token, location, logout, error reports, file download, challenge-file upload,
 * event and fingerprint reports, and the credit decision. Each call returns an RxJava stream of a
 * Response wrapper typed with its bean, except the download, which returns the raw body. The
 * "baseurl" header on some methods is a routing marker that BaseUrlInterceptor reads and removes
 * to choose the host.
 */
package com.quabevo.h5sdk.model.http.api;

import com.quabevo.h5sdk.model.bean.ConfigBean;
import com.quabevo.h5sdk.model.bean.DeviceFingerResult;
import com.quabevo.h5sdk.model.bean.FaceOcrViewInfo;
import com.quabevo.h5sdk.model.bean.FingerprintRequest;
import com.quabevo.h5sdk.model.bean.OcrReport;
import com.quabevo.h5sdk.model.bean.OcrResult;
import com.quabevo.h5sdk.model.bean.ReportRequest;
import com.quabevo.h5sdk.model.bean.TokenBean;
import com.quabevo.h5sdk.model.bean.UserInfo;
import com.quabevo.h5sdk.model.http.response.Response;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * Paths are relative. A method with no "baseurl" header falls into BaseUrlInterceptor's default
 * branch and is rebased onto the client's base URL, the same as one marked "fixed".
 */
public interface BaseApis {

  /**
   * Get user info (GET)
   *
   * @return UserInfo
   */
  @GET("user/get-user-info") Flowable<Response<UserInfo>> getUserInfo();

  /**
   * These two create-record calls take no arguments, share OcrResult as their result type and
   * differ only in path.
   */
  @GET("before/ocr/create-record") Flowable<Response<OcrResult>> getOcrFaceIDCardCreate();
  @GET("before/face/create-record") Flowable<Response<OcrResult>> getOcrFaceLiveCreate();
  /**
   * This is a plain GET with no parameters, so none of the body-rewriting interceptors change it.
   */
  @GET("before/ocr/view") Flowable<Response<FaceOcrViewInfo>> getFaceOcrViewInfo();

  /**
   * Get config bean (POST)
   * @return ConfigBean
   */
  @Headers("baseurl: fixed")
  @POST("app/config") Flowable<Response<ConfigBean>> getConfigBean();

  /**
   * Get info token bean (POST)
   * @param fields 变长参数
   * @return TokenBean
   */
  @FormUrlEncoded
  @POST("user/get-token") Flowable<Response<TokenBean>> getTokenBean(@FieldMap Map<String, String> fields);

  /**
   * 上报地理位置
   * @param fields fields
   * @return Flowable
   */
  @FormUrlEncoded
  @POST("app/location") Flowable<Response> getLocationInfo(@FieldMap Map<String, String> fields);

  /**
   * 退出登录
   * @return Flowable
   */
  @GET("user/logout") Flowable<Response> logout();

  /**
   * 上报错误信息
   * @param data 错误信息
   * @return Response
   */
  @FormUrlEncoded
  @POST("app/error-report") Flowable<Response> reportErrorMessage(@Field("data") String data);

  @GET @Headers("baseurl: none") Flowable<ResponseBody> downLoadFile(@Url String url);

  @Multipart
  @POST("before/upload-challenge-file")
  Flowable<Response> uploadOcrFaceInfo(@Part("file_type") RequestBody fileType,
      @Part("order_id") RequestBody orderId, @Part MultipartBody.Part front,
      @Part MultipartBody.Part back, @Part MultipartBody.Part challenge,
      @Part("front_upload_type") RequestBody frontUploadType,
      @Part("back_upload_type") RequestBody backUploadType,
      @Part("delta") RequestBody delta, @Part MultipartBody.Part fcr,
      @Part MultipartBody.Part fcc, @Part MultipartBody.Part bcr, @Part MultipartBody.Part bcc,
      @Part MultipartBody.Part album);

  /**
   * Report Events
   *
   * @param fields 上报内容
   * @return Report Event
   */
  @Headers("baseurl: report") @POST("event/report") Observable<Response> reportEvents(@Body
      ReportRequest fields);

  /**
   * Report Device(Finger) Message
   *
   * @param fields 上报内容
   * @return Report Device(Finger)
   */
  @Headers("baseurl: report") @POST("device/get-fingerprint")
  Flowable<Response<DeviceFingerResult>> reportNewDeviceFinger(@Body FingerprintRequest fields);

  /**
   * This method has no body parameter, so its body is empty or absent, and both body-rewriting
   * interceptors pass it on untouched because the text they read is empty.
   */
  @POST("before/credit/applyAndDecision")
    Flowable<Response<OcrReport>> applyAndDecision();
}
