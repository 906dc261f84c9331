package com.pridazo.qqx.presenter;

import io.reactivex.functions.Function;

// 创建验证信息
final class IdCardCreateFunction implements Function
{
    private final FaceOcrPresenter presenter;


    /**
     * Ignores its input and returns the ID card order create request.
     */
    @Override public Object apply(Object o) {
        return presenter.apiService.getOcrFaceIDCardCreate();
    }

    IdCardCreateFunction(FaceOcrPresenter presenter) {
        this.presenter = presenter;
    }
}
