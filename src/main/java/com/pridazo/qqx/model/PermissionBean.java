package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

/**
 * An entry of the permission screen: the permission's action, texts and icon, whether it is
 * granted and whether the app needs it.
 */
public class PermissionBean {

    @SerializedName("action")
    private String action;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("icon")
    private String icon;
    /**
     * Both booleans read false when their key is missing. A missing status therefore reads as not
     * granted, and a missing force as not needed.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("force")
    private boolean force;

    public String getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isStatus() {
        return status;
    }

    public boolean isForce() {
        return force;
    }

}
