/*
 * Turns a successful update result from TripItemDetailPresenter.updateItem into a call to
 * onUpdateSuccess on that presenter, ignoring the emitted value.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

final class ItemDetailUpdateConsumer implements Consumer {
    private final TripItemDetailPresenter presenter;

    ItemDetailUpdateConsumer(TripItemDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.presenter.onUpdateSuccess();
    }
}
