package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a code request or a login: the verify string that later calls send back, and
 * whether the account has a password.
 */
public class LoginResult {

    /**
     * Gson leaves password false when the key is absent, so a missing key reads as no password.
     */
    @SerializedName("verify_str")
    private String verifyStr;
    @SerializedName("password")
    private boolean password;

    public String getVerifyStr() {
        return verifyStr;
    }

    public boolean isPassword() {
        return password;
    }

}
