/*
 * Used by the response mapping functions in this package to turn a failed response's status,
 * message and payload into an ApiException.
 */
package com.quabevo.h5sdk.helper.util;

import com.google.gson.Gson;
import com.quabevo.h5sdk.model.http.error.ApiException;

public final class RxUtil {

    //把失败的响应包装成异常，响应数据转为json，为空时用空字符串
    static ApiException createApiException(String status, String message, Object data) {
        return new ApiException(status, message, data == null ? "" : new Gson().toJson(data));
    }
}
