/*
 * One-item Flowable source for FlatMapResponseFunction. It emits the stored payload and completes,
 * and an Exception thrown by downstream onNext is passed to onError.
 */
package com.quabevo.h5sdk.helper.util;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

final class ValueEmitter implements FlowableOnSubscribe {
    final Object value;

    ValueEmitter(Object value) {
        this.value = value;
    }

    @Override
    public void subscribe(FlowableEmitter e) throws Exception {
        try {
            e.onNext(value);
            e.onComplete();
        } catch (Exception ex) {
            e.onError(ex);
        }
    }
}
