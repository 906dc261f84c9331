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

import io.reactivex.f_2;
import io.reactivex.o;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Facade for the SDK's network calls. Each method returns f_2, or o for event reports, wrapping
 * the Response envelope, a raw String or a raw ResponseBody.
 */
public interface ApiService2 {
    ////////////////////////////////////////////////////////////////////////////////
    // Base
    f_2<Response<ConfigBean>> getConfig();

    f_2<Response> getLocationInfo(Map<String, String> body);

    f_2<Response<OcrResult>> getOcrFaceLiveCreate();

    f_2<Response<FaceOcrViewInfo>> getFaceOcrViewInfo();

    f_2<Response<OcrResult>> getOcrFaceIDCardCreate();

    /**
     * Parts are forwarded by position. Many neighbouring parameters share a type, so swapping two
     * still compiles but sends the wrong field.
     */
    f_2<Response> uploadOcrFaceInfo(RequestBody ticket,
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
     * This is the only method returning o rather than f_2, so callers of event reporting deal with
     * a different return type.
     */
    o<Response> reportEvents(ReportRequest reportRequest);

    ////////////////////////////////////////////////////////////////////////////////
    // String
    f_2<String> postH5(String url, Object body);

    f_2<String> getH5(String url, Map<String, String> body);

    ////////////////////////////////////////////////////////////////////////////////
    // 设备指纹上报
    f_2<Response<DeviceFingerResult>> reportDeviceFinger(FingerprintRequest request);

    // 登出
    f_2<Response> logout();

    f_2<Response> reportErrorMessage(String message);

    f_2<Response<OcrReport>> applyAndDecision();

    /**
     * Returns the raw body, so the caller reads and closes the file stream itself.
     */
    f_2<ResponseBody> downloadFile(String url);

    ////////////////////////////////////////////////////////////////////////////////
    // Platform API
    f_2<Response> reportPlatformEvents(SignedRequest request);
}
