/*
 * Unchecked error carrying a server status in code and payload text in data beside the message;
 * the one-argument constructor leaves both null.
 */
package com.quabevo.h5sdk.model.http.error;

/**
 * 服务器错误类
 */
public final class ApiException extends RuntimeException {
    public String code;
    String data;

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    public ApiException(String code, String detailMessage, String data) {
        super(detailMessage);
        this.code = code;
        this.data = data;
    }
}
