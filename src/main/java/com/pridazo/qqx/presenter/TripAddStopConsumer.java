package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

/**
 * Lets a stream event trigger onStop; the value is ignored.
 */
public final class TripAddStopConsumer implements Consumer {
    private final TripAddPresenter presenter;

    public TripAddStopConsumer(TripAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.presenter.onStop();
    }
}
