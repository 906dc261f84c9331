/*
 * Shows the fixed bottom-piece layout and only applies the item's horizontal margin, which is
 * reset to 0 when margin_hor is absent.
 */
package com.valbevex.configor.holder.base;

import android.view.View;

import com.valbevex.configor.R;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;

public final class R10BottomHolder extends ItemHolder {

    protected R10BottomHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.holder_r10_bottom;
    }

    @Override
    public final void bind(ItemData data, ItemAdapter adapter) {
        bindMargin(helper.view, data);
    }
}
