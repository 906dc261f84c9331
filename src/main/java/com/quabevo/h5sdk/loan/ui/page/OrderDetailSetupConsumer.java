package com.quabevo.h5sdk.loan.ui.page;

import io.reactivex.functions.Consumer;

/**
 * Stateless singleton that ignores the emitted value and calls OrderDetailActivity.onRecommendError().
 */
final class OrderDetailSetupConsumer implements Consumer {

    static final Consumer instance = new OrderDetailSetupConsumer();

    private OrderDetailSetupConsumer() {}

    @Override
    public final void accept(Object mapped) throws Exception {
        OrderDetailActivity.onRecommendError();
    }
}
