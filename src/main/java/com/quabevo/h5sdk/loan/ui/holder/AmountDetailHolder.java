/*
 * create stores a Pair under "info", and bind writes its first element to the title and its second
 * element to the content.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import android.util.Pair;

import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;
import com.quabevo.h5sdk.R;

/**
 * 贷款申请界面的综合信息Holder
 */
public final class AmountDetailHolder extends ItemHolder {
    public static ItemData create(Pair<String, String> data){
        ItemData item=ItemData.create(ViewType.AmountDetail.key);
        item.put("info",data);
        return item;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.sdk_holder_amount_detail;
    }

    @Override
    public final void bind(ItemData item, ItemAdapter adapter) {
        // The cast is unchecked; any non-Pair object stored under "info" fails here with a
        // ClassCastException.
        Pair<String,String> info=(Pair<String, String>) item.getExtra("info");
        helper.setText(R.id.title,info.first);
        helper.setText(R.id.content,info.second);
    }

    protected AmountDetailHolder(View itemView) {
        super(itemView);
    }
}
