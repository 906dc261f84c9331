/*
 * Observable form of FlowableResponseTransformer. Flat-mapping with ObservableResponseFunction
 * lets successful responses through as the same Response object and turns a failed one into an
 * ApiException error that ends the stream.
 */
package com.quabevo.h5sdk.helper.util;

import com.quabevo.h5sdk.model.http.response.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

//每次判断response的状态，如果是成功状态就发射结果，非成功状态则抛出异常文本
public final class ObservableResponseTransformer implements ObservableTransformer<Response, Response> {

    @Override
    public ObservableSource<Response> apply(Observable<Response> upstream) {
        return upstream.flatMap(new ObservableResponseFunction(this));
    }
}
