/*
 * Ignores each emitted value and runs its stored Runnable through RefundMoneyActivity.runSafely,
 * so a stream emission triggers that task.
 */
package com.quabevo.h5sdk.loan.ui.page;

import io.reactivex.functions.Consumer;

final class RunnableConsumer implements Consumer {

    private final Runnable action;

    RunnableConsumer(Runnable action) {
        this.action = action;
    }

    @Override
    public final void accept(Object o) throws Exception {
        RefundMoneyActivity.runSafely(action);
    }

}
