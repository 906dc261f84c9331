/*
 * An RxJava Consumer that ignores whatever value it receives and calls TripAddPresenter.onFailure
 * each time it accepts one.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

public final class TripAddFailureConsumer implements Consumer {
    private final TripAddPresenter presenter;

    public TripAddFailureConsumer(TripAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.presenter.onFailure();
    }
}
