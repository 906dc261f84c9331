package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

/**
 * A row of a search result: the matched name and its detail.
 */
public class SearchResultBase {

    @SerializedName("title")
    private String title;
    /**
     * Same keys as SearchInfo. Either field is null when its key is absent.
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
