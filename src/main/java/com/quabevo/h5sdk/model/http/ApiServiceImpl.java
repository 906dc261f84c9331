/*
 * Implements ApiService by pure delegation: the two String calls go to StringApis, the two
 * platform calls go to PlatformApis, and the rest go to BaseApis. All three delegates arrive
 * through the injected constructor. No method adds threading, retries, caching or error mapping,
 * so the subscriber sees errors exactly as the delegate emits them. It also exposes
 * getLoanReplyBaseData, which sits outside the interface.
 */
package com.quabevo.h5sdk.model.http;

import com.quabevo.h5sdk.loan.model.ContractInfo;
import com.quabevo.h5sdk.loan.model.SignedRequest;
import com.quabevo.h5sdk.model.bean.ConfigBean;
import com.quabevo.h5sdk.model.bean.DeviceFingerResult;
import com.quabevo.h5sdk.model.bean.FaceOcrViewInfo;
import com.quabevo.h5sdk.model.bean.FingerprintRequest;
import com.quabevo.h5sdk.model.bean.OcrReport;
import com.quabevo.h5sdk.model.bean.OcrResult;
import com.quabevo.h5sdk.model.bean.ReportRequest;
import com.quabevo.h5sdk.model.http.api.BaseApis;
import com.quabevo.h5sdk.model.http.api.PlatformApis;
import com.quabevo.h5sdk.model.http.api.StringApis;
import com.quabevo.h5sdk.model.http.response.Response;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class ApiServiceImpl implements ApiService {
    /**
     * 获取配置
     */
    @Override
    public final Flowable<Response<ConfigBean>> getConfig() {
        // The delegate's name differs (getConfigBean), so searching for getConfig will not find
        // the BaseApis side.
        return baseApis.getConfigBean();
    }


    @Override
    public final Flowable<Response> getLocationInfo(Map<String, String> body) {
        return baseApis.getLocationInfo(body);
    }


    @Override
    public final Flowable<Response<OcrResult>> getOcrFaceLiveCreate() {
        return baseApis.getOcrFaceLiveCreate();
    }

    @Override
    public final Flowable<Response<FaceOcrViewInfo>> getFaceOcrViewInfo() {
        return baseApis.getFaceOcrViewInfo();
    }

    @Override
    public final Flowable<Response<OcrResult>> getOcrFaceIDCardCreate() {
        return baseApis.getOcrFaceIDCardCreate();
    }

    @Override
    public final Flowable<Response> uploadOcrFaceInfo(RequestBody ticket,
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
                                                           MultipartBody.Part faceDetectApkDataPart) {
        // Arguments pass on in the order received; BaseApis must declare its thirteen parameters
        // in this exact order, since many share a type.
        return baseApis.uploadOcrFaceInfo(ticket,
                nonce,
                idCardBackPart,
                idCardFrontPart,
                idCardDetectPart,
                idCardNo,
                idCardValidDate,
                name,
                idCardBackOCRPart,
                idCardFrontOCRPart,
                bestImagePart,
                faceDetectPart,
                faceDetectApkDataPart);
    }

    @Override
    public final Observable<Response> reportEvents(ReportRequest reportRequest) {
        // The Observable from BaseApis passes through unconverted, which keeps reportEvents the
        // one non-Flowable call.
        return baseApis.reportEvents(reportRequest);
    }

    @Override
    public final Flowable<String> postH5(String url, Object body) {
        // Routed to StringApis rather than BaseApis, which is why the result is a raw String
        // instead of a Response.
        return stringApis.requestPostH5(url, body);
    }

    @Override
    public final Flowable<String> getH5(String url, Map<String, String> body) {
        return stringApis.requestGetH5(url, body);
    }

    @Override
    public final Flowable<Response<DeviceFingerResult>> reportDeviceFinger(FingerprintRequest request) {
        // Forwards to reportNewDeviceFinger; the public name and the delegate name differ.
        return baseApis.reportNewDeviceFinger(request);
    }

    @Override
    public final Flowable<Response> logout() {
        return baseApis.logout();
    }

    @Override
    public final Flowable<Response> reportErrorMessage(String message) {
        return baseApis.reportErrorMessage(message);
    }

    @Override
    public final Flowable<Response<OcrReport>> applyAndDecision() {
        return baseApis.applyAndDecision();
    }

    @Override
    public final Flowable<ResponseBody> downloadFile(String url) {
        // The delegate is spelled downLoadFile, with a capital L.
        return baseApis.downLoadFile(url);
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Platform API
    public PlatformApis platformApis;

    @Override
    public final Flowable<Response> reportPlatformEvents(SignedRequest request) {
        // platformApis is public and non-final, so code holding this object can replace it; the
        // call uses whatever the field holds at that moment.
        return platformApis.reportPlatformEvents(request);
    }

    /**
     * This method is not declared on ApiService, so it is reachable only through an
     * ApiServiceImpl reference.
     */
    public final Flowable<Response<ContractInfo.ContractDetail>> getLoanReplyBaseData(Map<String, String> params) {
        // The params map goes to PlatformApis unchanged; the payload is the nested
        // ContractInfo.ContractDetail type.
        return platformApis.getLoanReplyBaseData(params);
    }

    ///////////////////////////////////////////////////////////////////////
    private BaseApis baseApis;
    /**
     * Set only in the constructor; a null passed there fails with NullPointerException only on the
     * first call that uses it.
     */
    private StringApis stringApis;
    /**
     * Dagger builds this through ApiServiceImpl_Factory, which supplies the three delegates in
     * this parameter order.
     */
    @Inject
    public ApiServiceImpl(BaseApis baseApis, StringApis stringApis, PlatformApis platformApis) {
        this.baseApis = baseApis;
        this.stringApis = stringApis;
        this.platformApis = platformApis;
    }
}
