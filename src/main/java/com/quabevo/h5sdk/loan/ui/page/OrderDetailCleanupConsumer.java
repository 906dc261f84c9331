package com.quabevo.h5sdk.loan.ui.page;

import io.reactivex.functions.Consumer;

/**
 * Stateless singleton that ignores the emitted value and calls OrderDetailActivity.onRecommendResult().
 */
final class OrderDetailCleanupConsumer implements Consumer {

    static final Consumer instance = new OrderDetailCleanupConsumer();

    private OrderDetailCleanupConsumer() {}

    @Override
    public final void accept(Object mapped) throws Exception {
        OrderDetailActivity.onRecommendResult();
    }
}
