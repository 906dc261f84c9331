/*
 * Passes each Response through ResponseFlatMapFunction with flatMap. Successful responses are
 * re-emitted whole as the same Response object, while a failed one ends the stream with an
 * ApiException built from its status, message and payload.
 */
package com.quabevo.h5sdk.helper.util;

import com.quabevo.h5sdk.model.http.response.Response;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

//每次判断response的状态，如果是成功状态就发射结果，非成功状态则抛出一段异常文本
public final class FlowableResponseTransformer implements FlowableTransformer<Response, Response> {
    @Override
    public Publisher<Response> apply(Flowable<Response> upstream) {
        return upstream
                .flatMap(new ResponseFlatMapFunction(this));
    }
}
