/*
 * Turns a successful update result from TripItemEditPresenter.updateItem into a call to
 * onUpdateSuccess on that presenter, ignoring the emitted value.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

final class ItemEditUpdateConsumer implements Consumer {
    private final TripItemEditPresenter presenter;

    ItemEditUpdateConsumer(TripItemEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.presenter.onUpdateSuccess();
    }
}
