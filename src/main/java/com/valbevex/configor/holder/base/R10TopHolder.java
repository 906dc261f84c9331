/*
 * Shows the top-piece layout and applies the item's horizontal margin. As an ItemDecorator it also
 * asks for a top offset equal to the app default size.
 */
package com.valbevex.configor.holder.base;

import android.graphics.Rect;
import android.view.View;

import com.valbevex.configor.AppConfig;
import com.valbevex.configor.R;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.item.ItemDecorator;

public final class R10TopHolder extends ItemHolder implements ItemDecorator {

    protected R10TopHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.holder_r10_top;
    }

    @Override
    public final void bind(ItemData data, ItemAdapter adapter) {
        bindMargin(helper.view, data);
    }

    @Override
    public final void getOffsets(Rect outRect) {
        // Only top is set, so the other sides of outRect keep whatever values the caller passed
        // in.
        outRect.top = AppConfig.getInstance().getDefaultSize();
    }
}
