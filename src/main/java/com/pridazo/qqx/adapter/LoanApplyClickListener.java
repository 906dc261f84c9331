/*
 * Click handler for the apply button of a loan row. It keeps the adapter, the row binding, the
 * bind-time position and the market. On a tap it reports to the adapter's listener with the
 * confirm button as the view and isApply true, and does nothing when no listener is set.
 */
package com.pridazo.qqx.adapter;

import android.view.View;

import com.pridazo.qqx.databinding.ItemLoanDailyRecommendBinding;
import com.pridazo.qqx.model.LoanMarket;

final class LoanApplyClickListener implements View.OnClickListener {
    private final LoanMarketAdapter adapter;
    private final ItemLoanDailyRecommendBinding binding;
    private final int position;
    private final LoanMarket market;
    LoanApplyClickListener(LoanMarketAdapter adapter, ItemLoanDailyRecommendBinding binding, int position, LoanMarket market) {
        this.adapter = adapter;
        this.binding = binding;
        this.position = position;
        this.market = market;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onLoanAction(binding.confirmButton, true, position, market);
        }
    }
}
