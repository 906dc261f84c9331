package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's envelope {code, message, data}. The code shows only failure codes ("30016" log in
 * again, "99997", "310000"), not the success one; "0" is taken as success here.
 */
public class Response<T> {

    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Compares the text exactly, so "00", " 0" and a null code from a missing key all count as
     * failure.
     */
    public boolean isSuccess() {
        return "0".equals(code);
    }

}
