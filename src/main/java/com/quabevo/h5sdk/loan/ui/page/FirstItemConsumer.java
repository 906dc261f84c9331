/*
 * Takes a contract detail response, builds its schedule into the activity's repaymentPlan, and
 * writes the plan header's amount into the BankCard of the "first" title-content row.
 * repaymentPlan is stored before the row lookup, so it is kept even when no such row exists.
 */
package com.quabevo.h5sdk.loan.ui.page;

import com.valbevex.configor.item.ItemData;
import com.quabevo.h5sdk.loan.model.BankCard;
import com.quabevo.h5sdk.loan.model.ContractInfo;
import com.quabevo.h5sdk.loan.ui.holder.ViewType;
import com.quabevo.h5sdk.model.http.response.Response;

import io.reactivex.functions.Consumer;

final class FirstItemConsumer implements Consumer<Response<ContractInfo.ContractDetail>> {

    private final LoanApplyActivity activity;

    FirstItemConsumer(LoanApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final Response<ContractInfo.ContractDetail> response) {
        final LoanApplyActivity loanApplyActivity = this.activity;
        final ContractInfo.ContractDetail contractDetail = response.getResponse();
        loanApplyActivity.repaymentPlan = contractDetail.buildSchedule();
        // Without a "first" row nothing is refreshed, and the row's "info" extra must be a
        // BankCard or the cast throws.
        final ItemData firstItem = loanApplyActivity.findItemByTypeAndValue(ViewType.TitleContent.key, "first");
        if (null != firstItem) {
            final BankCard firstCard = (BankCard) firstItem.getExtra("info");
            // The plan header's amount goes into holderName, and refreshAdapter runs only after that
            // write.
            firstCard.holderName = loanApplyActivity.repaymentPlan.header.amount;
            loanApplyActivity.refreshAdapter();
        }
    }

}
