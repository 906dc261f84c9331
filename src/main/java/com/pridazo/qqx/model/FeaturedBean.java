package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The content of the recommended trips page: one page of recommendations (lqqx/index-recommend).
 */
public class FeaturedBean {

    /**
     * null, not empty, when the response has no list.
     */
    @SerializedName("list")
    private List<Banner> list;

    public List<Banner> getList() {
        return list;
    }
}
