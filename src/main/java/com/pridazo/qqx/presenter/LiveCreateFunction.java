/*
 * flatMap step in FaceOcrPresenter.createIdCardOrder. It ignores its trigger item and returns the
 * live order create request; the order id it yields becomes idCardOrderId.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.model.OcrResult;
import com.pridazo.qqx.model.Response;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

// 创建验证信息
final class LiveCreateFunction implements Function<Object, Observable<Response<OcrResult>>>
{
    private final FaceOcrPresenter presenter;


    @Override public Observable<Response<OcrResult>> apply(Object o) {
        return presenter.apiService.getOcrFaceLiveCreate();
    }

    LiveCreateFunction(FaceOcrPresenter presenter) {
        this.presenter = presenter;
    }
}
