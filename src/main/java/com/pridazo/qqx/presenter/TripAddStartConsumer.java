package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

/**
 * Lets a stream event trigger onStart; the value is ignored.
 */
public final class TripAddStartConsumer implements Consumer {
    private final TripAddPresenter presenter;

    public TripAddStartConsumer(TripAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.presenter.onStart();
    }
}
