/*
 * Callback that ignores its argument and calls FaceOcrPresenter.onCameraAllowed, which hides the
 * loader and opens the live camera.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

public final class LiveCameraConsumer implements Consumer
{
    private final FaceOcrPresenter presenter;

    public LiveCameraConsumer(FaceOcrPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object o) throws Exception {
        presenter.onCameraAllowed();
    }
}
