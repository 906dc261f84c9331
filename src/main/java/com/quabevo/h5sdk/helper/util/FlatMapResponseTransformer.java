/*
 * Runs FlatMapResponseFunction on every upstream item with flatMap. Successful responses continue
 * as their payload, and a failed one ends the stream with an ApiException.
 */
package com.quabevo.h5sdk.helper.util;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

//每次判断response的状态，如果是成功状态就发射结果，非成功状态则抛出一段异常文本
public final class FlatMapResponseTransformer implements FlowableTransformer {
    @Override
    public Publisher apply(Flowable upstream) {
        return upstream.flatMap(new FlatMapResponseFunction(this));
    }
}
