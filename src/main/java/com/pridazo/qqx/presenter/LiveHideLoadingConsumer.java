/*
 * Callback that ignores its argument and has FaceOcrPresenter hide the view's loader.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

public final class LiveHideLoadingConsumer implements Consumer
{
    private final FaceOcrPresenter presenter;

    public LiveHideLoadingConsumer(FaceOcrPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object o) throws Exception {
        presenter.hideLoading();
    }
}
