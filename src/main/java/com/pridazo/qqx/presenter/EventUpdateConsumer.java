/*
 * Turns a successful update-trip-item result from TripEventPresenter.saveItem into a call to
 * onUpdateSuccess, ignoring the emitted value.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

final class EventUpdateConsumer implements Consumer {
    private final TripEventPresenter presenter;

    EventUpdateConsumer(TripEventPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.presenter.onUpdateSuccess();
    }
}
