/*
 * Declares the SDK's network calls: configuration, location, OCR and face checks, event and error
 * reports, H5 string requests, device fingerprint, logout, file download and one signed platform
 * report. ApiServiceImpl fulfils it by forwarding each method to BaseApis, StringApis or
 * PlatformApis, so the Rx type declared here is exactly what the caller subscribes to. The
 * interface keeps no state and needs no call order.
 */
package com.quabevo.h5sdk.model.http;

import com.quabevo.h5sdk.loan.model.SignedRequest;
import com.quabevo.h5sdk.model.bean.ConfigBean;
import com.quabevo.h5sdk.model.bean.DeviceFingerResult;
import com.quabevo.h5sdk.model.bean.FaceOcrViewInfo;
import com.quabevo.h5sdk.model.bean.FingerprintRequest;
import com.quabevo.h5sdk.model.bean.OcrReport;
import com.quabevo.h5sdk.model.bean.OcrResult;
import com.quabevo.h5sdk.model.bean.ReportRequest;
import com.quabevo.h5sdk.model.http.response.Response;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Facade for the SDK's network calls. Each method returns Flowable, or Observable for event reports, wrapping
 * the Response envelope, a raw String or a raw ResponseBody.
 */
public interface ApiService {
    ////////////////////////////////////////////////////////////////////////////////
    // Base
    Flowable<Response<ConfigBean>> getConfig();

    /**
     * Returns the raw Response type with no payload parameter, so callers must inspect its
     * contents themselves; ApiServiceImpl hands the map on unchanged.
     */
    Flowable<Response> getLocationInfo(Map<String, String> body);

    /**
     * Shares the OcrResult payload with getOcrFaceIDCardCreate, so callers tell the two results
     * apart only by which call they made.
     */
    Flowable<Response<OcrResult>> getOcrFaceLiveCreate();

    Flowable<Response<FaceOcrViewInfo>> getFaceOcrViewInfo();

    Flowable<Response<OcrResult>> getOcrFaceIDCardCreate();

    /**
     * Eight arguments share type MultipartBody.Part and five share RequestBody, so swapping two of
     * the same type still compiles but sends the wrong field; keep this order in step with
     * ApiServiceImpl, which forwards by position.
     */
    Flowable<Response> uploadOcrFaceInfo(RequestBody ticket,
                                              RequestBody nonce,
                                              MultipartBody.Part idCardBackPart,
                                              MultipartBody.Part idCardFrontPart,
                                              MultipartBody.Part idCardDetectPart,
                                              RequestBody idCardNo,
                                              RequestBody idCardValidDate,
                                              RequestBody name,
                                              MultipartBody.Part idCardBackOCRPart,
                                              MultipartBody.Part idCardFrontOCRPart,
                                              MultipartBody.Part bestImagePart,
                                              MultipartBody.Part faceDetectPart,
                                              MultipartBody.Part faceDetectApkDataPart);

    /**
     * This is the only method returning Observable rather than Flowable, so callers of event reporting deal with
     * a different return type.
     */
    Observable<Response> reportEvents(ReportRequest reportRequest);

    ////////////////////////////////////////////////////////////////////////////////
    // String
    Flowable<String> postH5(String url, Object body);

    /**
     * Unlike postH5, which accepts any Object as body, this takes string pairs; both return the
     * body as a plain String with no Response envelope, so any status check falls to the caller.
     */
    Flowable<String> getH5(String url, Map<String, String> body);

    ////////////////////////////////////////////////////////////////////////////////
    // 设备指纹上报
    Flowable<Response<DeviceFingerResult>> reportDeviceFinger(FingerprintRequest request);

    // 登出
    Flowable<Response> logout();

    Flowable<Response> reportErrorMessage(String message);

    Flowable<Response<OcrReport>> applyAndDecision();

    /**
     * Yields the raw OkHttp ResponseBody; the subscriber owns it and must read it fully or close
     * it to release the connection.
     */
    Flowable<ResponseBody> downloadFile(String url);

    ////////////////////////////////////////////////////////////////////////////////
    // Platform API
    Flowable<Response> reportPlatformEvents(SignedRequest request);
}
