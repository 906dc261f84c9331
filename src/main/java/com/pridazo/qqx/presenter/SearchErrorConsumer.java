/*
 * Error callback that ignores the error and calls SearchPresenter.clearSearchOnError, which shows
 * null search info.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

public final class SearchErrorConsumer implements Consumer {
    private final SearchPresenter presenter;

    public SearchErrorConsumer(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object error) throws Exception {
        presenter.clearSearchOnError();
    }
}
