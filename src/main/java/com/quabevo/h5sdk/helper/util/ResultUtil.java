/*
 * Builds failure Responses from an error code and message, with status and code both set to the
 * code and data set to an empty string.
 */
package com.quabevo.h5sdk.helper.util;

import com.google.gson.Gson;
import com.quabevo.h5sdk.model.http.response.Response;

import io.reactivex.Observable;

public final class ResultUtil {

    /**
     * The response is emitted as a normal item rather than an error, so subscribers receive it in
     * onNext.
     */
    public static Observable<Response> errorObservable(String errCode, String errMsg) {
        Response response = new Response();
        response.setStatus(errCode);
        response.setCode(errCode);
        response.setData("");
        response.setMessage(errMsg);
        return Observable.just(response);
    }

    /**
     * Serialises the same response with a default Gson, which omits any field left null.
     */
    public static String errorJson(String errCode, String errMsg) {
        Response response = new Response();
        response.setStatus(errCode);
        response.setCode(errCode);
        response.setData("");
        response.setMessage(errMsg);
        Gson gson = new Gson();
        String errJson = gson.toJson(response);
        return errJson;
    }
}
