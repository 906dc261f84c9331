package com.quabevo.h5sdk.loan.ui.page;

import com.valbevex.configor.item.ItemData;
import com.quabevo.h5sdk.loan.model.Action;
import com.quabevo.h5sdk.loan.model.BankCard;
import com.quabevo.h5sdk.loan.model.ContractInfo;
import com.quabevo.h5sdk.loan.ui.holder.ViewType;
import com.quabevo.h5sdk.model.http.response.Response;

import io.reactivex.functions.Consumer;

final class BankInfoConsumer implements Consumer<Response<ContractInfo.ContractDetail>> {

    private final LoanApplyActivity activity;

    BankInfoConsumer(LoanApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final Response<ContractInfo.ContractDetail> response) {
        final LoanApplyActivity loanApplyActivity = this.activity;
        final ContractInfo.ContractDetail contractDetail = response.getResponse();
        // bankInfo is stored before the row lookup, so it is kept even without a bank row.
        loanApplyActivity.bankInfo = contractDetail.ref;
        final ItemData bankItem = loanApplyActivity.findItemByTypeAndValue(ViewType.TitleContent.key, "bank");
        if (null != bankItem) {
            final BankCard bankCard = (BankCard) bankItem.getExtra("info");
            // The bank row takes the card name in holderName, and isDefault (which hides the more
            // arrow) when the bank has no valid action; the list is refreshed once both are set.
            bankCard.holderName = loanApplyActivity.bankInfo.name;
            bankCard.isDefault = Action.isInvalid(loanApplyActivity.bankInfo.action);
            loanApplyActivity.refreshAdapter();
        }
    }

}
