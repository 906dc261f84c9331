/*
 * Error callback for the first info request in FaceOcrPresenter.attachView: whatever the error, it
 * makes the presenter show an empty info screen.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

// OCR页面初始化失败
final class FaceOcrInitConsumer implements Consumer {
    private final FaceOcrPresenter presenter;

    FaceOcrInitConsumer(FaceOcrPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object error) throws Exception {
        presenter.initFaceOcrInfo();
    }
}
