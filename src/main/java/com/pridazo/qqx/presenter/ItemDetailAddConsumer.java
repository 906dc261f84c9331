/*
 * Turns a successful add result from TripItemDetailPresenter.addItem into a call to onAddSuccess
 * on that presenter, ignoring the emitted value.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

final class ItemDetailAddConsumer implements Consumer {
    private final TripItemDetailPresenter presenter;

    ItemDetailAddConsumer(TripItemDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.presenter.onAddSuccess();
    }
}
