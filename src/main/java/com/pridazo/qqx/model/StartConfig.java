/*
 * Holds start-up settings that Gson fills from JSON through the @SerializedName keys: four
 * booleans (audit, login, two encryption flags) and six URLs in an app group and an sdk group,
 * each with an api, a report-api and a web address. The class has no logic of its own; each
 * accessor reads or writes one field, so a key missing from the JSON leaves its boolean false and
 * its URL null.
 */
package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

public class StartConfig {
    @SerializedName("is_audit")
    private boolean isAudit;
    @SerializedName("gt_login")
    private boolean gtLogin;

    // 加密相关
    @SerializedName("is_encrypt")
    private boolean isEncrypt;

    //是否加密
    @SerializedName("enable_encrypt")
    private boolean enableEncrypt;
    // 接口与域名相关
    @SerializedName("app_api_url")
    private String appApiUrl;
    /**
     * The report URLs are separate keys from the api URLs; a null report URL stays null and is not
     * taken from appApiUrl or sdkApiUrl here.
     */
    @SerializedName("app_report_api_url")
    private String appReportApiUrl;
    @SerializedName("app_web_url")
    private String appWebUrl;
    @SerializedName("sdk_api_url")
    private String sdkApiUrl;
    @SerializedName("sdk_report_api_url")
    private String sdkReportApiUrl;
    @SerializedName("sdk_web_url")
    private String sdkWebUrl;

    public boolean isAudit() {
        return isAudit;
    }

    public void setAudit(boolean audit) {
        isAudit = audit;
    }

    public boolean isGtLogin() {
        return gtLogin;
    }

    public void setGtLogin(boolean gtLogin) {
        this.gtLogin = gtLogin;
    }

    /**
     * Reads is_encrypt only; enable_encrypt is a separate key with its own getter below, and
     * nothing in this class combines the two flags.
     */
    public boolean isEncrypt() {
        return isEncrypt;
    }

    public void setEncrypt(boolean encrypt) {
        isEncrypt = encrypt;
    }

    public boolean isEnableEncrypt() {
        return enableEncrypt;
    }

    public void setEnableEncrypt(boolean enableEncrypt) {
        this.enableEncrypt = enableEncrypt;
    }

    public String getAppApiUrl() {
        return appApiUrl;
    }

    public void setAppApiUrl(String appApiUrl) {
        this.appApiUrl = appApiUrl;
    }

    public String getAppReportApiUrl() {
        return appReportApiUrl;
    }

    public void setAppReportApiUrl(String appReportApiUrl) {
        this.appReportApiUrl = appReportApiUrl;
    }

    public String getAppWebUrl() {
        return appWebUrl;
    }

    public void setAppWebUrl(String appWebUrl) {
        this.appWebUrl = appWebUrl;
    }

    public String getSdkApiUrl() {
        return sdkApiUrl;
    }

    public void setSdkApiUrl(String sdkApiUrl) {
        this.sdkApiUrl = sdkApiUrl;
    }

    public String getSdkReportApiUrl() {
        return sdkReportApiUrl;
    }

    public void setSdkReportApiUrl(String sdkReportApiUrl) {
        this.sdkReportApiUrl = sdkReportApiUrl;
    }

    public String getSdkWebUrl() {
        return sdkWebUrl;
    }

    public void setSdkWebUrl(String sdkWebUrl) {
        this.sdkWebUrl = sdkWebUrl;
    }
}
