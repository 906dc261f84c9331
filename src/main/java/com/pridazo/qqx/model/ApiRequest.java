package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed request that SignatureInterceptor encrypts: caller name, parameters, signature
 * and time.
 */
public class ApiRequest {

    @SerializedName("ua")
    private String ua;
    /**
     * Any object; Gson serialises it by its runtime type.
     */
    @SerializedName("args")
    private Object args;
    @SerializedName("sign")
    private String sign;
    /**
     * Sent as a string, not a number.
     */
    @SerializedName("timestamp")
    private String timestamp;

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setArgs(Object args) {
        this.args = args;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
