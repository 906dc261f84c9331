/*
 * Gives the SDK one object that answers both network calls and stored settings. Each ApiService
 * method passes its arguments unchanged to httpApi and returns that call's Flowable or Observable,
 * and each LocalStorage method passes through to localStorage. getInnerApp is the one method that
 * adds logic, choosing between two stored values. The collaborators are set in the constructor and
 * never reassigned, so every caller sharing an HttpClient sees the same store and the same API
 * object. No call depends on another having run first.
 */
package com.quabevo.h5sdk.model;

import android.text.TextUtils;

import com.quabevo.h5sdk.loan.model.SignedRequest;
import com.quabevo.h5sdk.model.account.AccountRepository;
import com.quabevo.h5sdk.model.prefs.LocalStorage;
import com.quabevo.h5sdk.model.bean.ConfigBean;
import com.quabevo.h5sdk.model.bean.DeviceFingerResult;
import com.quabevo.h5sdk.model.bean.FaceOcrViewInfo;
import com.quabevo.h5sdk.model.bean.FingerprintRequest;
import com.quabevo.h5sdk.model.bean.OcrReport;
import com.quabevo.h5sdk.model.bean.OcrResult;
import com.quabevo.h5sdk.model.bean.ReportRequest;
import com.quabevo.h5sdk.model.http.ApiService;
import com.quabevo.h5sdk.model.http.response.Response;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Because it implements all three interfaces, one HttpClient can be passed wherever any of them is
 * expected.
 */
public final  class HttpClient implements AccountRepository,LocalStorage,ApiService{
    /**
     * Receives every ApiService call, and the returned streams come straight from it, so
     * subscribing, threading and error behaviour are whatever that implementation provides.
     */
    private ApiService httpApi;
    private AccountRepository accountRepository;
    /**
     * Receives every LocalStorage call, so each value's default and stored format come from this
     * object, not from HttpClient.
     */
    private LocalStorage localStorage;
    /**
     * The references are stored without checks, so a null argument surfaces only as a
     * NullPointerException on the first forwarded call that uses it.
     */
    public HttpClient(ApiService httpApi,AccountRepository accountRepository,LocalStorage localStorage){
        this.httpApi = httpApi;
        this.accountRepository = accountRepository;
        this.localStorage = localStorage;

    }

    /**
     * The remote config comes back wrapped in a Response, and nothing here stores it; keeping it
     * for later reads takes a separate setConfigBean call.
     */
    @Override
    public  Flowable<Response<ConfigBean>> getConfig() {
        return httpApi.getConfig();
    }

    @Override
    public  Flowable<Response> getLocationInfo(Map<String, String> params) {
        return httpApi.getLocationInfo(params);
    }

    @Override
    public  Flowable<Response<OcrResult>> getOcrFaceLiveCreate() {
        return httpApi.getOcrFaceLiveCreate();
    }

    @Override
    public Flowable<Response<FaceOcrViewInfo>> getFaceOcrViewInfo() {
        return httpApi.getFaceOcrViewInfo();
    }

    @Override
    public  Flowable<Response<OcrResult>> getOcrFaceIDCardCreate() {
        return httpApi.getOcrFaceIDCardCreate();
    }

    @Override
    public  Flowable<Response> uploadOcrFaceInfo( RequestBody bizNo,  RequestBody sign,  MultipartBody.Part frontImg,  MultipartBody.Part backImg,  MultipartBody.Part faceImg,  RequestBody realName,  RequestBody idcard,  RequestBody phone,  MultipartBody.Part bestImg,  MultipartBody.Part bestCloseImg, MultipartBody.Part blinkImg, MultipartBody.Part bestOpenImg, MultipartBody.Part idcardFrontClose) {
        // Every argument has the same type as several others, so a swapped position still
        // compiles. Keep this order identical to the ApiService declaration.
        return httpApi.uploadOcrFaceInfo(bizNo,sign,frontImg,backImg,faceImg,realName,idcard,phone,bestImg,bestCloseImg,blinkImg,bestOpenImg,idcardFrontClose);
    }


    /**
     * Unlike the other request methods this one returns an Observable, as ApiService declares, so
     * combining it with the Flowable calls needs a conversion first.
     */
    @Override
    public Observable<Response> reportEvents(ReportRequest reportRequest) {
        return httpApi.reportEvents(reportRequest);
    }

    @Override
    public Flowable<ResponseBody> downloadFile(String url) {
        return httpApi.downloadFile(url);
    }

    @Override
    public Flowable<Response> reportPlatformEvents(SignedRequest reportRequest) {
        return httpApi.reportPlatformEvents(reportRequest);
    }

    /**
     * The H5 calls return the raw body as a String with no Response wrapper, so the caller does
     * any decoding; the path and the body or params pass through unchanged.
     */
    @Override
    public Flowable<String> postH5(String path, Object body) {
        return httpApi.postH5(path,body);
    }

    @Override
    public Flowable<String> getH5(String path, Map<String, String> params) {
        return httpApi.getH5(path,params);
    }

    @Override
    public Flowable<Response<DeviceFingerResult>> reportDeviceFinger(FingerprintRequest reportRequest) {
        return httpApi.reportDeviceFinger(reportRequest);
    }

    @Override
    public Flowable<Response> logout() {
        return httpApi.logout();
    }

    @Override
    public Flowable<Response>  reportErrorMessage(String bizNo){
        return httpApi.reportErrorMessage(bizNo);
    }

    @Override
    public Flowable<Response<OcrReport>> applyAndDecision() {
        return httpApi.applyAndDecision();
    }

    @Override
    public String getAppName() {
        return localStorage.getAppName();
    }

    @Override
    public void setAppName(String appName) {
        localStorage.setAppName(appName);
    }

    /**
     * A non-empty transform value wins. With the transform value stored as "" or null and the
     * inner app "SampleApp", this returns "SampleApp"; after setTransformInnerApp("X") it returns
     * "X". setInnerApp writes only the inner value, so a new inner app does not show here until
     * the transform value is set back to empty.
     */
    @Override
    public String getInnerApp() {
        return TextUtils.isEmpty(localStorage.getTransformInnerApp())?localStorage.getInnerApp():localStorage.getTransformInnerApp();
    }

    @Override
    public void setInnerApp(String appName) {
        localStorage.setInnerApp(appName);

    }

    /**
     * Returns the stored transform value as is, without the fallback that getInnerApp applies.
     */
    @Override
    public String getTransformInnerApp() {
        return localStorage.getTransformInnerApp();
    }

    @Override
    public void setTransformInnerApp(String appName) {
        localStorage.setTransformInnerApp(appName);

    }

    @Override
    public String getPlatformAppName() {
        return localStorage.getPlatformAppName();
    }

    @Override
    public void setPlatformAppName(String appName) {
        localStorage.setPlatformAppName(appName);
    }

    @Override
    public String getPlatformInnerApp() {
        return localStorage.getPlatformInnerApp();
    }

    @Override
    public void setPlatformInnerApp(String appName) {
        localStorage.setPlatformInnerApp(appName);
    }

    @Override
    public String getPlatformUtmSource() {
        return localStorage.getPlatformUtmSource();
    }

    @Override
    public void setPlatformUtmSource(String source) {
        localStorage.setPlatformUtmSource(source);
    }


    @Override
    public String getAppId() {
        return localStorage.getAppId();
    }

    @Override
    public void setAppId(String appId) {
        localStorage.setAppId(appId);
    }

    @Override
    public String getAppFrom() {
        return localStorage.getAppFrom();
    }

    @Override
    public void setSecret(String secret) {
        localStorage.setSecret(secret);
    }

    @Override
    public String getSecret() {
        return localStorage.getSecret();
    }

    @Override
    public void setAppFrom(String appFrom) {
        localStorage.setAppFrom(appFrom);
    }

    @Override
    public String getToken() {
        return localStorage.getToken();
    }

    @Override
    public void setToken(String token) {
        localStorage.setToken(token);
    }

    @Override
    public String getJwtToken() {
        return localStorage.getJwtToken();
    }

    @Override
    public void setJwtToken(String token) {
        localStorage.setJwtToken(token);
    }
    @Override
    public String getUtmSource() {
        return localStorage.getUtmSource();
    }

    @Override
    public void setUtmSource(String utmSource) {
        localStorage.setUtmSource(utmSource);
    }

    @Override
    public String getTokenId() {
        return localStorage.getTokenId();
    }

    @Override
    public void setTokenId(String tokenId) {
        localStorage.setTokenId(tokenId);
    }

    @Override
    public String getRiskId() {
        return localStorage.getRiskId();
    }

    @Override
    public void setRiskId(String riskId) {
        localStorage.setRiskId(riskId);
    }

    @Override
    public String getDeviceId() {
        return localStorage.getDeviceId();
    }

    @Override
    public void setDeviceId(String deviceId) {
        localStorage.setDeviceId(deviceId);
    }

    /**
     * LocalStorage has no matching setter, so this class can only read the stored value.
     */
    @Override
    public String getOaid() {
        return localStorage.getOaid();
    }

    /**
     * With SharedPrefsStorage this reads 0 until setLoginStatus stores another number.
     */
    @Override
    public int getLoginStatus() {
        return localStorage.getLoginStatus();
    }

    @Override
    public void setLoginStatus(int status) {
        localStorage.setLoginStatus(status);
    }

    @Override
    public String getUserPhone() {
        return localStorage.getUserPhone();
    }

    @Override
    public void setUserPhone(String phone) {
        localStorage.setUserPhone(phone);
    }

    @Override
    public String getUrlBase() {
        return localStorage.getUrlBase();
    }

    @Override
    public void setUrlBase(String urlBase) {
        localStorage.setUrlBase(urlBase);
    }

    @Override
    public String getUrlWeb() {
        return localStorage.getUrlWeb();
    }

    @Override
    public void setUrlWeb(String urlWeb) {
        localStorage.setUrlWeb(urlWeb);
    }

    @Override
    public String getUrlReport() {
        return localStorage.getUrlReport();
    }

    @Override
    public void setUrlReport(String urlReport) {
        localStorage.setUrlReport(urlReport);

    }

    /**
     * Returns whatever the store keeps; with SharedPrefsStorage that is a JSON string, not the
     * bare value that was given to setEnvironment.
     */
    @Override
    public String getEnvironment() {
        return localStorage.getEnvironment();
    }

    @Override
    public void setEnvironment(String env) {
        localStorage.setEnvironment(env);

    }

    @Override
    public String getQaEnv() {
        return localStorage.getQaEnv();
    }

    @Override
    public void setQaEnv(String env) {
        localStorage.setQaEnv(env);

    }

    @Override
    public String getOutVersion() {
        return localStorage.getOutVersion();
    }

    @Override
    public void setOutVersion(String version) {
        localStorage.setOutVersion(version);

    }

    /**
     * May return null: SharedPrefsStorage does so when no config is stored or after
     * setConfigBean(null).
     */
    @Override
    public ConfigBean getConfigBean() {
        return localStorage.getConfigBean();
    }

    @Override
    public void setConfigBean(ConfigBean configBean) {
        localStorage.setConfigBean(configBean);
    }

    /**
     * Write-only through this interface, since LocalStorage declares no matching getter.
     */
    @Override
    public void setEntryUrl(String entryUrl) {
        localStorage.setEntryUrl(entryUrl);
    }

}
