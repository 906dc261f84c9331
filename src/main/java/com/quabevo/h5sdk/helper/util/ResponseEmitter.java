/*
 * Flowable source that emits one stored Response and then completes, created by
 * ResponseFlatMapFunction for successful responses. Under the BUFFER strategy chosen there, the
 * item is held until downstream requests it.
 */
package com.quabevo.h5sdk.helper.util;

import com.quabevo.h5sdk.model.http.response.Response;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

final class ResponseEmitter implements FlowableOnSubscribe<Response> {
    final ResponseFlatMapFunction owner;

    final Response response;

    ResponseEmitter(ResponseFlatMapFunction owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void subscribe(FlowableEmitter<Response> e) throws Exception {
        try {
            e.onNext(response);
            e.onComplete();
        } catch (Exception ex) {
            e.onError(ex);
        }
    }
}
