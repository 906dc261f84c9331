/*
 * Turns a successful add result from TripItemEditPresenter.addItem into a call to onAddSuccess,
 * ignoring the emitted value.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

final class ItemEditAddConsumer implements Consumer {
    private final TripItemEditPresenter presenter;

    ItemEditAddConsumer(TripItemEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.presenter.onAddSuccess();
    }
}
