package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

/**
 * The session token handed out by lqqx/token.
 */
public class TokenInfo {

    /**
     * Null when the answer carries no token.
     */
    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }

}
