/*
 * Observable form of ResponseFlatMapFunction, used by ObservableResponseTransformer's flatMap. A
 * successful Response is wrapped in ObservableResponseSource, which re-emits it unchanged; a
 * failed one becomes an error stream with an ApiException from its status, message and payload.
 */
package com.quabevo.h5sdk.helper.util;

import com.quabevo.h5sdk.model.http.response.Response;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class ObservableResponseFunction implements Function {
    final ObservableResponseTransformer owner;

    ObservableResponseFunction(ObservableResponseTransformer owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object response) throws Exception {
        Response res = (Response) response;
        if (res.isSuccess()) {
            return Observable.create(new ObservableResponseSource(this, res));
        } else {
            return Observable.error(RxUtil.createApiException(res.getStatus(), res.getMessage(), res.getResponse()));
        }
    }
}
