/*
 * Ignores each emitted value and passes its stored Runnable to RefundResultActivity.runTask, so a
 * stream emission triggers that task.
 */
package com.quabevo.h5sdk.loan.ui.page;

import io.reactivex.functions.Consumer;

final class RefundResultRunnableConsumer implements Consumer<Object> {

    private final Runnable action;

    RefundResultRunnableConsumer(Runnable action) {
        this.action = action;
    }

    @Override
    public void accept(final Object o) throws Exception {
        RefundResultActivity.runTask(action);
    }
}
