/*
 * Turns a successful add-trip-item result from TripEventPresenter.saveItem into a call to
 * onAddSuccess, ignoring the emitted value.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

final class EventAddConsumer implements Consumer {
    private final TripEventPresenter presenter;

    EventAddConsumer(TripEventPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.presenter.onAddSuccess();
    }
}
