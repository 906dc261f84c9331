/*
 * Holds a user profile that Gson maps from camelCase JSON keys, plus utm_source: user ids,
 * nickname, an avatar URL, an auth flag, a risk user id, mobile, real name, ID number and a token.
 * Accessors read and write single fields; hasCredentials is the one derived check.
 */
package com.pridazo.qqx.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("userId")
    private String userId;

    @SerializedName("enUserId")
    private String enUserId;
    @SerializedName("nickName")
    private String nickname;
    /**
     * The JSON key imgUrl feeds the field named portrait, so getPortrait() returns that URL.
     */
    @SerializedName("imgUrl")
    private String portrait;
    /**
     * A response without the auth key leaves this false.
     */
    @SerializedName("auth")
    private boolean auth;
    @SerializedName("riskUserId")
    private String riskUserId;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("name")
    private String name;
    @SerializedName("idCardNumber")
    private String idCardNumber;
    /**
     * The JSON key is literally mToken, and its accessors are named getmToken and setmToken.
     */
    @SerializedName("mToken")
    private String mToken;
    @SerializedName("utm_source")
    private String utmSource;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEnUserId() {
        return enUserId;
    }

    public void setEnUserId(String enUserId) {
        this.enUserId = enUserId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public String getRiskUserId() {
        return riskUserId;
    }

    public void setRiskUserId(String riskUserId) {
        this.riskUserId = riskUserId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getmToken() {
        return mToken;
    }

    public void setmToken(String mToken) {
        this.mToken = mToken;
    }

    /**
     * Returns true for any non-empty ID number, including a full ID number with a trailing X or
     * one longer than int range; only an all-zero or negative number string returns false.
     */
    public boolean hasCredentials() {
        // TextUtils.isEmpty also catches null, so null and "" return false; matches() needs the
        // whole string to fit, so "+000", "0" and "-42" give false, while "-", "-4X", " 0" and
        // "0.0" give true because nothing is trimmed first.
        return !TextUtils.isEmpty(idCardNumber) && !idCardNumber.matches("\\+?0+|-\\d+");
    }
}
