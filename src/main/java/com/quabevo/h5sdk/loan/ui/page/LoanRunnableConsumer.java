package com.quabevo.h5sdk.loan.ui.page;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value; each emission runs the action through LoanApplyActivity.runAction.
 */
final class LoanRunnableConsumer implements Consumer<Object> {

    private final Runnable action;

    LoanRunnableConsumer(Runnable action) {
        this.action = action;
    }

    @Override
    public void accept(final Object o) throws Exception {
        LoanApplyActivity.runAction(action);
    }

}
