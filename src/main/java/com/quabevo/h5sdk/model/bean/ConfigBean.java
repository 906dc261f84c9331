package com.quabevo.h5sdk.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The SDK configuration from app/config, kept in the sp_config_bean preference. The encrypt
 * interceptors read enableEncrypt before touching a request body.
 */
public class ConfigBean implements Serializable {
    /**
     * When the key is missing, Gson leaves this false, and that is the value the encrypt
     * interceptors read.
     */
    @SerializedName("enable_encrypt")
    private boolean enableEncrypt;

    public boolean isEnableEncrypt() {
        return enableEncrypt;
    }
}
