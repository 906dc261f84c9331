package com.quabevo.h5sdk.loan.ui.page;

import com.quabevo.h5sdk.model.http.error.ErrorHandlers;

import io.reactivex.functions.Consumer;

final class LoanErrorConsumer implements Consumer<Throwable> {

    private final LoanApplyActivity activity;

    LoanErrorConsumer(LoanApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final Throwable throwable) {
        final LoanApplyActivity loanApplyActivity = this.activity;
        // Loading is hidden first; the error then goes to ErrorHandlers with showHttpError as
        // the display callback.
        loanApplyActivity.hideLoading();
        ErrorHandlers.create(LoanApplyActivity::showHttpError).handleError(throwable);
    }

}
