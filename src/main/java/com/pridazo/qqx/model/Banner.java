package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

/**
 * A configured entry (banner, icon, Me item, search entry): its picture, title and link, and
 * how the link opens. login, native and sdk are 0/1 flags; a route the app builds itself (a page's
 * bridge message, a search entry) names the kind in action instead: native, url, sdk or jumpSdk.
 */
public class Banner {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("link")
    private String link;
    @SerializedName("ad_id")
    private String adId;
    @SerializedName("report_name")
    private String reportName;
    @SerializedName("lm_number")
    private String lmNumber;
    @SerializedName("tips")
    private String tips;
    @SerializedName("trip_id")
    private String tripId;
    @SerializedName("read_only")
    private String readOnly;
    @SerializedName("ratio")
    private float ratio;
    @SerializedName("input_jump_type")
    private int inputJumpType;
    @SerializedName("login")
    private int login;
    /**
     * Named nativeLink because native is a Java keyword; the JSON key stays native.
     */
    @SerializedName("native")
    private int nativeLink;
    @SerializedName("sdk")
    private int sdk;
    @SerializedName("action")
    private String action;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getAdId() {
        return adId;
    }

    public String getReportName() {
        return reportName;
    }

    public String getLmNumber() {
        return lmNumber;
    }

    public String getTips() {
        return tips;
    }

    public String getTripId() {
        return tripId;
    }

    public String getReadOnly() {
        return readOnly;
    }

    public float getRatio() {
        return ratio;
    }

    public int getInputJumpType() {
        return inputJumpType;
    }

    public void setInputJumpType(int inputJumpType) {
        this.inputJumpType = inputJumpType;
    }

    public void setLogin(int login) {
        this.login = login;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Writes the same field as setLink: an action's value is the link to open.
     */
    public void setActionValue(String actionValue) {
        this.link = actionValue;
    }

    public boolean isLogin() {
        // Only exactly 1 counts; any other number means no login.
        return login == 1;
    }

    public boolean isNative() {
        // Either the server's flag or the app's action; e.g. native 0 with action "native" is
        // still native.
        return nativeLink == 1 || "native".equals(action);
    }

    public boolean isSDK() {
        // "sdk" and "jumpSdk" both count; the comparison is case-sensitive.
        return sdk == 1 || "sdk".equals(action) || "jumpSdk".equals(action);
    }

}
