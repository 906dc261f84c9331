/*
 * Builds and binds a row keyed refund_money_bank: create stores logo and cardName under "logo" and
 * "title", and bind passes the title to setOrGone on the title view.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;
import com.quabevo.h5sdk.R;

public final class RefundMoneyBankHolder extends ItemHolder {
    public static ItemData create(String logo, String cardName) {
        ItemData item = ItemData.create(ViewType.RefundMoneyBank.key);
        item.put("logo", logo);
        item.put("title", cardName);
        return item;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sdk_holder_refund_money_bank;
    }

    @Override
    public void bind(ItemData item, ItemAdapter adapter) {
        item.getExtra("logo");
        // This reads back the same "title" key that create used; renaming one key without the
        // other leaves the row without its name.
        final String title = (String) item.getExtra("title");
        helper.findView(R.id.logo);
        helper.setOrGone(R.id.title, title);
    }

    protected RefundMoneyBankHolder(View itemView) {
        super(itemView);
    }
}
