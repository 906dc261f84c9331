/*
 * Bank card row: bind shows bankName and holderName, shows the more indicator only for a card that
 * is not the default, and forwards row taps with the item to adapter.onItemClick.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.loan.model.BankCard;

public final class TitleContentHolder extends ItemHolder {
    public static ItemData create(BankCard card) {
        ItemData item = ItemData.create(ViewType.TitleContent.key);
        item.put("info", card);
        return item;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sdk_holder_title_content;
    }

    @Override
    public void bind(ItemData item, ItemAdapter adapter) {
        BankCard info = (BankCard) item.getExtra("info");
        helper.setText(R.id.title, info.bankName);
        helper.setText(R.id.content, info.holderName);
        // setVisible receives the negation, so isDefault true hides the view and false shows it.
        helper.setVisible(R.id.more, !info.isDefault);
        helper.setOnClickListener(() -> adapter.onItemClick(item));
    }

    protected TitleContentHolder(View itemView) {
        super(itemView);
    }
}
