/*
 * Renders one repayment line with its label, amount and optional note. Only lines marked paid show
 * a check box and forward row clicks to adapter.onItemClick.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.loan.model.RepayLine;

public final class RefundMoneyItemHolder extends ItemHolder {
    public static ItemData create(RepayLine payLine) {
        ItemData item = ItemData.create(ViewType.RefundMoneyItem.key);
        item.put("info", payLine);
        return item;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sdk_holder_refund_money_item;
    }

    @Override
    public void bind(ItemData item, ItemAdapter adapter) {
        final RepayLine repayLine = (RepayLine) item.getExtra("info");
        helper.setText(R.id.title, repayLine.label);
        helper.setText(R.id.content, repayLine.amountText);
        helper.setOrGone(R.id.tip, repayLine.note);
        helper.setVisible(R.id.check, repayLine.paid);
        // The check state follows isSelected only when the line is paid; otherwise it is forced
        // off.
        if (repayLine.paid) {
            helper.setChecked(R.id.check, repayLine.isSelected());
            helper.setOnClickListener(() -> adapter.onItemClick(item));
        } else {
            helper.setChecked(R.id.check, false);
            // An empty listener replaces any click handler a previous bind set on this view, so
            // unpaid lines ignore taps.
            helper.setOnClickListener(() -> { });
        }
    }

    protected RefundMoneyItemHolder(View itemView) {
        super(itemView);
    }
}
