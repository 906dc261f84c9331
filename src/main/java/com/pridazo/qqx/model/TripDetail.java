/*
 * Carries a trip's display data as Gson maps it: a name, QR code, avatar and screenshot title, a
 * list of TripEventType options, a list of TripItemInfo entries and a download flag kept as a
 * string. The list getters and setters hand over the same list references without copying, so a
 * change made through a returned list also changes this object.
 */
package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripDetail {

    @SerializedName("travel_name")
    private String travelName;
    @SerializedName("qr_code")
    private String qrCode;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("screenshot_title")
    private String screenshotTitle;
    @SerializedName("options")
    private List<TripEventType> options;
    @SerializedName("trip_items")
    private List<TripItemInfo> tripItems;
    @SerializedName("show_download")
    private String showDownload;

    public String getTravelName() {
        return travelName;
    }

    public void setTravelName(String travelName) {
        this.travelName = travelName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getScreenshotTitle() {
        return screenshotTitle;
    }

    public void setScreenshotTitle(String screenshotTitle) {
        this.screenshotTitle = screenshotTitle;
    }

    public List<TripEventType> getOptions() {
        return options;
    }

    public void setOptions(List<TripEventType> options) {
        this.options = options;
    }

    public List<TripItemInfo> getTripItems() {
        return tripItems;
    }

    public void setTripItems(List<TripItemInfo> tripItems) {
        this.tripItems = tripItems;
    }

    public String getShowDownload() {
        return showDownload;
    }

    public void setShowDownload(String showDownload) {
        this.showDownload = showDownload;
    }

    /**
     * Only the exact string "1" counts as shown: null, "0", " 1" or "true" all give false, and
     * calling equals on the literal keeps a null field from throwing.
     */
    public boolean isShowDownload() {
        return "1".equals(showDownload);
    }
}
