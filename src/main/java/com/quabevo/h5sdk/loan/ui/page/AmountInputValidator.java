/*
 * Handles a boolean result from the amount step. When it is false, the loan input row's text is
 * clamped to the activity's minAmount–maxAmount range, then the list is refreshed and the loan is
 * submitted. When it is true, nothing happens.
 */
package com.quabevo.h5sdk.loan.ui.page;

import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.valbevex.configor.item.ItemData;
import com.quabevo.h5sdk.helper.util.LogUtil;
import com.quabevo.h5sdk.loan.model.OptionGroup;
import com.quabevo.h5sdk.loan.ui.holder.ViewType;

/**
 * 借款金额确认接口回调
 */
final class AmountInputValidator implements ValueCallback {

    private final LoanApplyActivity activity;

    AmountInputValidator(final LoanApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(final Object o) {
        final LoanApplyActivity loanApplyActivity = this.activity;
        // The value is cast straight to boolean, so a null or non-Boolean value throws here.
        final boolean executed = (boolean) o;
        if (!executed) {
            final ItemData inputHolderData = loanApplyActivity.findItemByType(ViewType.LoanInput.key);
            if (null != inputHolderData) {
                final OptionGroup optionGroup = (OptionGroup) inputHolderData.getExtra("info");
                final String title = optionGroup.title;
                if (!TextUtils.isEmpty(title)) {
                    try {
                        // 将输入金额限制在最小值与最大值之间
                        final int amount = Integer.parseInt(title);
                        // Example with min 500 and max 5000: "8000" becomes "5000", "100" becomes
                        // "500" and "3000" stays. A non-number like "abc" makes parseInt throw,
                        // which is only logged, and refreshButton is skipped.
                        if (amount > loanApplyActivity.maxAmount) {
                            optionGroup.title = String.valueOf(loanApplyActivity.maxAmount);
                        } else if (amount < loanApplyActivity.minAmount) {
                            optionGroup.title = String.valueOf(loanApplyActivity.minAmount);
                        }
                        loanApplyActivity.refreshButton();
                    } catch (Exception e) {
                        LogUtil.logTagged(e.getMessage());
                    }
                }
            }
            // These two calls run even when the input row is missing or its title is empty.
            loanApplyActivity.refreshAdapter();
            loanApplyActivity.submitLoan();
        }
    }

}
