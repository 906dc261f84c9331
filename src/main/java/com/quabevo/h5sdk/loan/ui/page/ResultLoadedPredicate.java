/*
 * Ignores its input and returns pollingEnabled, which RefundResultConsumer sets true only for the
 * Wait refund status.
 */
package com.quabevo.h5sdk.loan.ui.page;

import io.reactivex.functions.Predicate;

final class ResultLoadedPredicate implements Predicate {

    private final RefundResultActivity activity;

    ResultLoadedPredicate(RefundResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean test(Object o) {
        return this.activity.pollingEnabled;
    }

}
