/*
 * Emits the stored Response as the only item and then completes. The same instance is emitted
 * again for every subscriber.
 */
package com.quabevo.h5sdk.helper.util;

import com.quabevo.h5sdk.model.http.response.Response;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class ObservableResponseSource implements ObservableOnSubscribe<Response> {
    final ObservableResponseFunction owner;

    final Response response;

    ObservableResponseSource(ObservableResponseFunction owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void subscribe(ObservableEmitter<Response> e) throws Exception {
        // If downstream onNext throws an Exception, it is routed to onError instead of escaping
        // subscribe.
        try {
            e.onNext(response);
            e.onComplete();
        } catch (Exception ex) {
            e.onError(ex);
        }
    }
}
