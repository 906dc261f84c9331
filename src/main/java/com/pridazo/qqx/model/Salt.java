package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

/**
 * The salt of an account, mixed into its password before the password is sent.
 */
public class Salt {

    /**
     * Null when the answer carries no salt.
     */
    @SerializedName("salt")
    private String salt;

    public String getSalt() {
        return salt;
    }

}
