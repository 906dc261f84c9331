package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to an area code or postcode query: the place found and its code.
 */
public class SearchInfo {

    @SerializedName("title")
    private String title;
    /**
     * info holds the area code or postcode; title holds the place it belongs to.
     */
    @SerializedName("info")
    private String info;

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

}
