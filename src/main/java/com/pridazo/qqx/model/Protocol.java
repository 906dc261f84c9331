package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

/**
 * A protocol (agreement) link with its title.
 */
public class Protocol {

    @SerializedName("title")
    private String title;
    /**
     * Null when the answer carries no url.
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
