package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

/**
 * Lets a stream event trigger onRetry; the value is ignored.
 */
public final class TripAddRetryConsumer implements Consumer {
    private final TripAddPresenter presenter;

    public TripAddRetryConsumer(TripAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.presenter.onRetry();
    }
}
