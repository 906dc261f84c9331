package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the user's cards.
 */
public class CredentialsData {

    @SerializedName("list")
    private List<CredentialsInfo> list;

    /**
     * null, not empty, when the response carries no list.
     */
    public List<CredentialsInfo> getList() {
        return list;
    }

}
