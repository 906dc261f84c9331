package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

/**
 * A tab of the home page: its title and the page it shows.
 */
public class HomePager {

    @SerializedName("title")
    private String title;
    /**
     * The page shown in the tab; null if the key is absent.
     */
    @SerializedName("url")
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

}
