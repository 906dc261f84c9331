package com.quabevo.h5sdk.loan.ui.page;

import com.valbevex.configor.b.a_2;
import com.valbevex.configor.b.b_2;

final class LoanStatusChangeListener implements a_2 {

    private final LoanApplyActivity activity;

    LoanStatusChangeListener(LoanApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 holder) {
        final LoanApplyActivity loanApplyActivity = this.activity;
        // The holder passed in is ignored; every call acts as a click on submitItem.
        loanApplyActivity.onItemClick(loanApplyActivity.submitItem);
    }

}
