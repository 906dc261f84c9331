/*
 * Click handler for a whole loan row, the counterpart of LoanApplyClickListener: a tap reaches the
 * adapter's listener with the row's itemView, isApply false, the bind-time position and the
 * market. The listener field is read at click time, so a listener set after binding still receives
 * taps.
 */
package com.pridazo.qqx.adapter;

import android.view.View;

import com.pridazo.qqx.model.LoanMarket;

final class LoanItemClickListener implements View.OnClickListener {
    private final LoanMarketAdapter adapter;
    private final LoanMarketAdapter.LoanMarketViewHolder holder;
    private final int position;
    private final LoanMarket market;
    LoanItemClickListener(LoanMarketAdapter adapter, LoanMarketAdapter.LoanMarketViewHolder holder, int position, LoanMarket market) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.market = market;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onLoanAction(holder.itemView, false, position, market);
        }
    }
}
