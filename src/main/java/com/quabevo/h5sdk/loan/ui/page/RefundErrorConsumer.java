/*
 * Handles a failed repayment confirmation. It hides the refund activity's loading first, then
 * passes the error to ErrorHandlers with RefundMoneyActivity.showErrorToast as the display
 * callback.
 */
package com.quabevo.h5sdk.loan.ui.page;

import com.quabevo.h5sdk.model.http.error.ErrorHandlers;

import io.reactivex.functions.Consumer;

final class RefundErrorConsumer implements Consumer<Throwable> {

    private final RefundMoneyActivity activity;

    RefundErrorConsumer(RefundMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final Throwable throwable) {
        final RefundMoneyActivity refundMoneyActivity = this.activity;
        refundMoneyActivity.hideLoading();
        ErrorHandlers.create(RefundMoneyActivity::showErrorToast).handleError(throwable);
    }

}
