/*
 * Callback that ignores the value it receives and calls SearchPresenter.clearSearch, which shows
 * null search info.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

public final class SearchClearConsumer implements Consumer
{
    private final SearchPresenter presenter;

    public SearchClearConsumer(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object response) throws Exception {
        presenter.clearSearch();
    }
}
