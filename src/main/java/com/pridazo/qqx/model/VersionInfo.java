package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

/**
 * The newest app version: its code and where the APK is.
 */
public class VersionInfo {

    /**
     * A missing version_code reads as 0, and a missing force_upgrade as false.
     */
    @SerializedName("version_code")
    private int versionCode;
    @SerializedName("app_url")
    private String appUrl;
    @SerializedName("content")
    private String content;
    @SerializedName("force_upgrade")
    private boolean forceUpgrade;

    public int getVersionCode() {
        return versionCode;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getContent() {
        return content;
    }

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }

}
