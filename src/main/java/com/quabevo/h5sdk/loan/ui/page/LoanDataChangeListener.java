/*
 * Forwards any item click to the activity's onItemClick with privacyItem, ignoring which item was
 * clicked. Every row bound to this listener therefore acts as the privacy item.
 */
package com.quabevo.h5sdk.loan.ui.page;

import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;

final class LoanDataChangeListener implements ItemAdapter {

    private final LoanApplyActivity activity;

    LoanDataChangeListener(LoanApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ItemData holder) {
        final LoanApplyActivity loanApplyActivity = this.activity;
        loanApplyActivity.onItemClick(loanApplyActivity.privacyItem);
    }

}
