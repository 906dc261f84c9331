/*
 * Mapping step behind FlowableResponseTransformer. A successful Response is passed on whole
 * through a one-item Flowable from ResponseEmitter, unlike FlatMapResponseFunction, which emits
 * only the payload.
 */
package com.quabevo.h5sdk.helper.util;

import com.quabevo.h5sdk.model.http.response.Response;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

final class ResponseFlatMapFunction implements Function {
    final FlowableResponseTransformer owner;

    ResponseFlatMapFunction(FlowableResponseTransformer owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object response) throws Exception {
        Response res = (Response) response;
        if (res.isSuccess()) {
            return Flowable.create(new ResponseEmitter(this, res),
                    io.reactivex.BackpressureStrategy.BUFFER);
        } else {
            // On failure the stream errors with an ApiException whose payload is JSON, or an empty
            // string when the payload is null.
            return Flowable.error(RxUtil.createApiException(res.getStatus(), res.getMessage(), res.getResponse()));
        }
    }
}
