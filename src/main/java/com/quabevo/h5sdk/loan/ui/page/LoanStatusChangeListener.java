/*
 * Forwards any item click to the activity's onItemClick with submitItem, ignoring the clicked
 * item, so every row bound here acts as the submit item.
 */
package com.quabevo.h5sdk.loan.ui.page;

import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;

final class LoanStatusChangeListener implements ItemAdapter {

    private final LoanApplyActivity activity;

    LoanStatusChangeListener(LoanApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ItemData holder) {
        final LoanApplyActivity loanApplyActivity = this.activity;
        loanApplyActivity.onItemClick(loanApplyActivity.submitItem);
    }

}
