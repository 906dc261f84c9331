/*
 * One shared NO_OP consumer, kept single by the private constructor, ignores each value and calls
 * LoanApplyActivity.noOp.
 */
package com.quabevo.h5sdk.loan.ui.page;

import io.reactivex.functions.Consumer;

final class NoOpConsumer implements Consumer<Object> {

    static final Consumer<Object> NO_OP = new NoOpConsumer();

    private NoOpConsumer() {

    }

    @Override
    public void accept(final Object o) throws Exception {
        LoanApplyActivity.noOp();
    }
}
