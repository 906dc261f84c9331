package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A group of a trip's events under a title and icon.
 */
public class TripItemInfo {

    @SerializedName("title")
    private String title;
    @SerializedName("icon")
    private String icon;
    /**
     * Null, not empty, when the answer has no list key.
     */
    @SerializedName("list")
    private List<TripItem> list;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public List<TripItem> getList() {
        return list;
    }

}
