package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

/**
 * Forwards any emitted value to onSuccess, ignoring the value.
 */
public final class TripAddSuccessConsumer implements Consumer {
    private final TripAddPresenter presenter;

    public TripAddSuccessConsumer(TripAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.presenter.onSuccess();
    }
}
