package com.pridazo.qqx.presenter;

import io.reactivex.functions.Function;

// 创建验证信息
final class LiveCreateFunction implements Function
{
    private final FaceOcrPresenter presenter;


    /**
     * Ignores its input and returns the liveness order create request.
     */
    @Override public Object apply(Object o) {
        return presenter.apiService.getOcrFaceLiveCreate();
    }

    LiveCreateFunction(FaceOcrPresenter presenter) {
        this.presenter = presenter;
    }
}
