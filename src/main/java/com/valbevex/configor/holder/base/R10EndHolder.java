/*
 * Shows the end-piece layout sized straight from the item: its root takes data.width and
 * data.height.
 */
package com.valbevex.configor.holder.base;

import android.view.View;

import com.valbevex.configor.R;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;

public final class R10EndHolder extends ItemHolder {

    protected R10EndHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.holder_r10_end;
    }

    @Override
    public final void bind(ItemData data, ItemAdapter adapter) {
        // Unlike bindSize, zero values are passed on as is rather than skipped, and no margin is
        // applied.
        helper.setWidth(R.id.root, data.width);
        helper.setHeight(R.id.root, data.height);
    }
}
