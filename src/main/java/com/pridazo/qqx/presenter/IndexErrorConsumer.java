/*
 * Error callback for IndexPresenter.loadIndexData. For any error it calls onIndexError to end the
 * loader and the refresh state.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

final class IndexErrorConsumer implements Consumer {
    private final IndexPresenter presenter;

    IndexErrorConsumer(IndexPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object error) throws Exception {
        presenter.onIndexError();
    }
}
