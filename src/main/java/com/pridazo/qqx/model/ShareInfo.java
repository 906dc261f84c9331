package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

/**
 * What a share sheet shares.
 */
public class ShareInfo {

    /**
     * Null when the answer carries no link.
     */
    @SerializedName("link")
    private String link;

    public String getLink() {
        return link;
    }

}
