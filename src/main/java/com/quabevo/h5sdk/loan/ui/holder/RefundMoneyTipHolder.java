package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;
import com.quabevo.h5sdk.R;

public final class RefundMoneyTipHolder extends ItemHolder {
    /**
     * The tip text is kept in item.title rather than under a map key, and bind reads it from there.
     */
    public static ItemData create(String content) {
        ItemData item = ItemData.create(ViewType.RefundMoneyTip.key);
        item.title = content;
        return item;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sdk_holder_refund_money_tip;
    }

    @Override
    public void bind(ItemData item, ItemAdapter adapter) {
        helper.setOrGone(R.id.content, item.title);
    }

    protected RefundMoneyTipHolder(View itemView) {
        super(itemView);
    }
}
