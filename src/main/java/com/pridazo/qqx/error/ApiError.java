package com.pridazo.qqx.error;

public final class ApiError extends RuntimeException {

    //错误码
    public String code;
    private String extra;

    public ApiError(String apiMsg) {
        super(apiMsg);
        // A message-only error gets code "???", which matches neither 99997 nor 30016, so it posts
        // no bus event.
        code = "???";
        extra = "";
    }

    public ApiError(String code, String message, String extra) {
        super(message);
        this.code = code;
        this.extra = extra;
    }
}
