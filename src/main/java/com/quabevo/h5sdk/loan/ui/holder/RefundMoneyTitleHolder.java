/*
 * Binds a product header row: ProductInfo.code becomes the brand name on the SDKBrandView, desc
 * fills the time field, and a tap on the row is forwarded to adapter.onItemClick with this item.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.loan.model.ProductInfo;
import com.quabevo.h5sdk.loan.ui.widget.SDKBrandView;

public final class RefundMoneyTitleHolder extends ItemHolder {
    public static ItemData create(ProductInfo info) {
        ItemData item = ItemData.create(ViewType.RefundMoneyTitle.key);
        item.put("info", info);
        return item;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sdk_holder_refund_money_title;
    }

    @Override
    public void bind(ItemData item, ItemAdapter adapter) {
        final ProductInfo info = (ProductInfo) item.getExtra("info");
        ((SDKBrandView) helper.findView(R.id.brand)).setBrandName(info.code);
        helper.setText(R.id.time, info.desc);
        // The item itself is forwarded, so the adapter's handler can read the ProductInfo back
        // from "info".
        helper.setOnClickListener(() -> adapter.onItemClick(item));
    }

    protected RefundMoneyTitleHolder(View itemView) {
        super(itemView);
    }
}
