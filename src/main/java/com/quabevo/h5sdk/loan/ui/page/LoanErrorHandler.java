/*
 * Passes any error to ErrorHandlers with a LoadingErrorConsumer as the display callback, so
 * handled errors end in the error dialog. Unlike LoanErrorConsumer, it hides no loading.
 */
package com.quabevo.h5sdk.loan.ui.page;

import com.quabevo.h5sdk.model.http.error.ErrorHandlers;

import io.reactivex.functions.Consumer;

final class LoanErrorHandler implements Consumer<Throwable> {

    private final LoanApplyActivity activity;

    LoanErrorHandler(LoanApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final Throwable throwable) {
        final LoanApplyActivity loanApplyActivity = this.activity;
        ErrorHandlers.create(new LoadingErrorConsumer(loanApplyActivity)).handleError(throwable);
    }

}
