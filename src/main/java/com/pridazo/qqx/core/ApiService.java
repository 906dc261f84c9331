/*
 * Retrofit interface for the app's backend, where each method maps one endpoint to an RxJava
 * Observable of Response. The Response is typed with the expected model, or left raw where the
 * call declares no data. Most calls POST a Map<String, String> body or nothing at all, some are
 * GET, and uploads are multipart. Every method carries a urlType header: "report" on
 * reportDeviceFinger and reportEvents, "default" on getStartConfig only, and "new" on the rest.
 * Paths have no leading slash, so Retrofit resolves them under the base URL's own path, and adding
 * a slash would drop that path.
 */
package com.pridazo.qqx.core;

import com.pridazo.qqx.model.Banner;
import com.pridazo.qqx.model.CredentialsData;
import com.pridazo.qqx.model.CredentialsInfo;
import com.pridazo.qqx.model.DeviceFingerResult;
import com.pridazo.qqx.model.FaceOcrViewInfo;
import com.pridazo.qqx.model.FeaturedBean;
import com.pridazo.qqx.model.HomeData;
import com.pridazo.qqx.model.HomePager;
import com.pridazo.qqx.model.IdentityInfo;
import com.pridazo.qqx.model.IndexData;
import com.pridazo.qqx.model.LaunchAgreement;
import com.pridazo.qqx.model.LoginResult;
import com.pridazo.qqx.model.MeItems;
import com.pridazo.qqx.model.OcrResult;
import com.pridazo.qqx.model.PermissionBean;
import com.pridazo.qqx.model.Portrait;
import com.pridazo.qqx.model.Protocol;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.model.Salt;
import com.pridazo.qqx.model.SearchBase;
import com.pridazo.qqx.model.SearchInfo;
import com.pridazo.qqx.model.SearchResultBase;
import com.pridazo.qqx.model.StartConfig;
import com.pridazo.qqx.model.TokenInfo;
import com.pridazo.qqx.model.TravelArticle;
import com.pridazo.qqx.model.Trip;
import com.pridazo.qqx.model.TripDetail;
import com.pridazo.qqx.model.TripItem;
import com.pridazo.qqx.model.UserInfo;
import com.pridazo.qqx.model.VersionInfo;
import com.pridazo.qqx.model.request.FingerprintRequest;
import com.pridazo.qqx.model.request.ReportRequest;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {
    @POST("lqqx/index-v2")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<IndexData>> getIndexData();

    @POST("lqqx/index-head-tab")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<List<HomePager>>> indexHeadTab();

    /**
     * The map is handed to Retrofit's converter as the whole request body; this interface fixes no
     * key names, so callers must supply the keys the endpoint expects, and the same holds for
     * every Map-bodied method here.
     */
    @POST("lqqx/index-recommend")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<FeaturedBean>> indexRecommend(@Body Map<String, String> map);

    @POST("lqqx/member-config")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<MeItems>> getMeItems();

    /**
     * Raw Response, so the compiler checks nothing about any payload; the same applies to the
     * other unparameterized calls such as addTripItem, deleteTrip, logout and feedback.
     */
    @POST("lqqx/ocr-submit")
    @Headers("urlType: new")
    io.reactivex.Observable<Response> confirmOcr();

    @POST("lqqx/create-trip")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<Trip>> createTrip(@Body Map<String, String> map);

    @POST("lqqx/get-trip-item")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<TripItem>> getTripItemInfo(@Body Map<String, String> map);

    @POST("lqqx/create-trip-item")
    @Headers("urlType: new")
    io.reactivex.Observable<Response> addTripItem(@Body Map<String, String> map);

    @POST("lqqx/change-trip-item")
    @Headers("urlType: new")
    io.reactivex.Observable<Response> updateTripItem(@Body Map<String, String> map);

    @POST("lqqx/trip-item")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<TripDetail>> getTripDetail(@Body Map<String, String> map);

    @POST("lqqx/delete-trip")
    @Headers("urlType: new")
    io.reactivex.Observable<Response> deleteTrip(@Body Map<String, String> map);

    /**
     * GET with no query or body; the trip list comes back typed as HomeData.
     */
    @GET("lqqx/trip-list")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<HomeData>> getHomeData();

    @POST("auth/gt-login")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<LoginResult>> gtLogin(@Body Map<String, String> params);

    /**
     * Typed as LoginResult, like login and gtLogin, so a caller can read the same result model
     * from all three calls.
     */
    @POST("lqqx/sms")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<LoginResult>> getLoginVerifyCode(@Body Map<String, String> map);

    @Headers("urlType: new")
    @POST("lqqx/login")
    io.reactivex.Observable<Response<LoginResult>> login(@Body Map<String, String> params);

    /**
     * POST with no parameters, so the request carries no caller data.
     */
    @Headers("urlType: new")
    @POST("lqqx/logout")
    io.reactivex.Observable<Response> logout();

    @Headers("urlType: new")
    @POST("lqqx/token")
    io.reactivex.Observable<Response<TokenInfo>> getToken();

    @Headers("urlType: new")
    @GET("lqqx/user-info")
    io.reactivex.Observable<Response<UserInfo>> getUserInfo();

    @POST("lqqx/my-cards")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<CredentialsData>> getMyCredentialsList(@Body Map<String, String> map);

    @POST("lqqx/id-card-detail")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<CredentialsInfo>> getCredentialsDetailInfo(@Body Map<String, String> map);

    @POST("lqqx/update-id-card")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<CredentialsInfo>> updateIdCard(@Body Map<String, String> map);

    @POST("lqqx/update-driver-licence")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<CredentialsInfo>> updateDriver(@Body Map<String, String> map);

    @POST("lqqx/update-passport")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<CredentialsInfo>> updatePassport(@Body Map<String, String> map);

    @POST("lqqx/delete-id-card")
    @Headers("urlType: new")
    io.reactivex.Observable<Response> deleteCredentials(@Body Map<String, String> map);

    @POST("lqqx/tools-index")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<List<SearchBase>>> searchHome();

    /**
     * Uses a "crp/ocr/" path instead of "lqqx/", but it still resolves against the base URL of
     * whichever Retrofit instance creates this interface.
     */
    @GET("crp/ocr/get-user-id-card-info")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<IdentityInfo>> getIdentityInfo();

    @POST("lqqx/get-country")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<List<SearchResultBase>>> getCountry(@Body Map<String, String> map);

    @POST("lqqx/get-area-by-code")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<SearchInfo>> getAreaCode(@Body Map<String, String> map);

    @POST("lqqx/zip-code")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<SearchInfo>> getPostCode(@Body Map<String, String> map);

    @POST("lqqx/feedback")
    @Headers("urlType: new")
    io.reactivex.Observable<Response> feedback(@Body Map<String, String> map);

    @GET("lqqx/remind")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<LaunchAgreement>> getLaunchDialogInfo();

    @POST("lqqx/set-password")
    @Headers("urlType: new")
    io.reactivex.Observable<Response> setLoginPwd(@Body Map<String, String> map);

    @POST("lqqx/upload-driver-licence")
    @Multipart
    @Headers("urlType: new")
    io.reactivex.Observable<Response<CredentialsInfo>> uploadLicence(@Part MultipartBody.Part part, @Part MultipartBody.Part part2);

    @POST("lqqx/upload-id-card")
    @Multipart
    @Headers("urlType: new")
    io.reactivex.Observable<Response<CredentialsInfo>> uploadIdCard(@Part MultipartBody.Part part, @Part MultipartBody.Part part2);

    @POST("lqqx/upload-passport")
    @Multipart
    @Headers("urlType: new")
    io.reactivex.Observable<Response<CredentialsInfo>> uploadPassport(@Part MultipartBody.Part part);

    @POST("lqqx/popup")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<Banner>> getAdBanner(@Body Map<String, String> map);

    @GET("lqqx/tourist")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<List<TravelArticle>>> getTravelArticleList();

    @POST("lqqx/get-account-salt")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<Salt>> getSalt(@Body Map<String, String> map);

    @GET("lqqx/version")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<VersionInfo>> checkVersion();

    /**
     * The only call tagged "default" rather than "new".
     */
    @POST("lqqx/cold-start")
    @Headers("urlType: default")
    io.reactivex.Observable<Response<StartConfig>> getStartConfig();

    @Headers("urlType: new")
    @POST("lqqx/protocol-list")
    io.reactivex.Observable<Response<List<Protocol>>> getProtocolConfig();

    /**
     * The body is a FingerprintRequest object rather than a map, and it is serialized by the
     * converter; reportEvents sends a ReportRequest the same way.
     */
    @POST("device/get-fingerprint")
    @Headers("urlType: report")
    io.reactivex.Observable<Response<DeviceFingerResult>> reportDeviceFinger(@Body FingerprintRequest fingerprintRequest);

    @POST("event/report")
    @Headers("urlType: report")
    io.reactivex.Observable<Response> reportEvents(@Body ReportRequest reportRequest);

    @POST("lqqx/auth-list")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<List<PermissionBean>>> authList();

    @POST("lqqx/get-visit-confirm")
    @Headers("urlType: new")
    io.reactivex.Observable<Response> visitLoanConfirm(@Body Map<String, String> map);

    @GET("lqqx/face-create")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<OcrResult>> getOcrFaceLiveCreate();

    @GET("lqqx/id-card-create")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<OcrResult>> getOcrFaceIDCardCreate();

    /**
     * The parts named fileType, orderId and delta are RequestBody values under those names. The
     * other eight are MultipartBody.Part values that name themselves. Parts go out in parameter
     * order, so reordering parameters changes the multipart layout the server receives.
     */
    @POST("lqqx/upload-challenge-file")
    @Multipart
    @Headers("urlType: new")
    io.reactivex.Observable<Response> uploadOcrFaceInfo(@Part("fileType") RequestBody requestBody, @Part("orderId") RequestBody requestBody2, @Part MultipartBody.Part part, @Part MultipartBody.Part part2, @Part MultipartBody.Part part3, @Part("delta") RequestBody requestBody3, @Part MultipartBody.Part part4, @Part MultipartBody.Part part5, @Part MultipartBody.Part part6, @Part MultipartBody.Part part7, @Part MultipartBody.Part part8);

    @GET("lqqx/ocr-view")
    @Headers("urlType: new")
    io.reactivex.Observable<Response<FaceOcrViewInfo>> getFaceOcrViewInfo();

    /**
     * A single self-named part; the response carries a Portrait.
     */
    @Multipart
    @Headers("urlType: new")
    @POST("lqqx/upload-image")
    io.reactivex.Observable<Response<Portrait>> changePortrait(@Part MultipartBody.Part part);
}
