/*
 * Maps each Response to a Flowable for FlatMapResponseTransformer's flatMap: a failed response
 * becomes an error stream carrying the ApiException that RxUtil builds from its status, message
 * and payload.
 */
package com.quabevo.h5sdk.helper.util;

import com.quabevo.h5sdk.model.http.response.Response;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

final class FlatMapResponseFunction implements Function {
    final FlatMapResponseTransformer owner;

    FlatMapResponseFunction(FlatMapResponseTransformer owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object response) throws Exception {
        Response r = (Response) response;
        if (r.isSuccess()) {
            // On success only the payload from getResponse is emitted, not the Response itself.
            return Flowable.create(new ValueEmitter(r.getResponse()), io.reactivex.BackpressureStrategy.BUFFER);
        } else {
            return Flowable.error(RxUtil.createApiException(r.getStatus(),
                    r.getMessage(), r.getResponse()));
        }
    }
}
