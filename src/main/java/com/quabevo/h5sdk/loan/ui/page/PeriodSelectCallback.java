/*
 * Applies a chosen period string. It is stored in periodState.label and copied into the "period"
 * row's BankCard holderName, then the list is refreshed and the loan is submitted.
 */
package com.quabevo.h5sdk.loan.ui.page;

import android.webkit.ValueCallback;

import com.valbevex.configor.item.ItemData;
import com.quabevo.h5sdk.loan.model.BankCard;
import com.quabevo.h5sdk.loan.ui.holder.ViewType;

/**
 * 期数确认回调接口
 */
final class PeriodSelectCallback implements ValueCallback {

    private final LoanApplyActivity activity;

    PeriodSelectCallback(final LoanApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(final Object o) {
        final LoanApplyActivity loanApplyActivity = this.activity;
        final String period = (String) o;

        // The label is set even when no "period" row exists, but then neither refreshAdapter nor
        // submitLoan runs.
        loanApplyActivity.periodState.label = period;
        final ItemData srcData = loanApplyActivity.findItemByTypeAndValue(ViewType.TitleContent.key, "period");
        if (null != srcData) {
            final BankCard card = (BankCard) srcData.getExtra("info");
            card.holderName = period;
            loanApplyActivity.refreshAdapter();
            loanApplyActivity.submitLoan();
        }
    }

}
