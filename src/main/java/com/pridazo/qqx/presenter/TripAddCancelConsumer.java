/*
 * An RxJava Consumer that ignores whatever value it receives and calls TripAddPresenter.onCancel
 * each time it accepts one.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

public final class TripAddCancelConsumer implements Consumer {
    private final TripAddPresenter presenter;

    public TripAddCancelConsumer(TripAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.presenter.onCancel();
    }
}
