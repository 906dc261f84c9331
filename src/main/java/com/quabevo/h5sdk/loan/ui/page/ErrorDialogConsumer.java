/*
 * Ignores the emitted value and shows ErrorDialog's error on the loan apply activity, so every
 * emission, whatever its type, produces the same dialog.
 */
package com.quabevo.h5sdk.loan.ui.page;

import com.quabevo.h5sdk.loan.ui.widget.ErrorDialog;

import io.reactivex.functions.Consumer;

final class ErrorDialogConsumer implements Consumer {

    private final LoanApplyActivity activity;

    ErrorDialogConsumer(LoanApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final Object o) {
        final LoanApplyActivity loanApplyActivity = this.activity;
        ErrorDialog.showError(loanApplyActivity);
    }

}
