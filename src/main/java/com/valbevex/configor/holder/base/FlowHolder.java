/*
 * Renders an item's children as wrapping tags. bind hands the children and adapter to the
 * FlowLayout, builds and binds one holder per child through HolderFactory, adds each holder's view
 * and then requests a new layout. The spacing and the left offset it reports as an ItemDecorator
 * both use the app default size.
 */
package com.valbevex.configor.holder.base;

import android.graphics.Rect;
import android.view.View;

import com.valbevex.configor.AppConfig;
import com.valbevex.configor.R;
import com.valbevex.configor.item.HolderFactory;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.item.ItemDecorator;

import java.util.List;

public final class FlowHolder extends ItemHolder implements ItemDecorator {

    protected FlowHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.holder_flow;
    }

    @Override
    public final void bind(ItemData data, ItemAdapter adapter) {
        FlowLayout flowLayout = (FlowLayout) helper.getView(R.id.flow_layout);
        List<ItemData> children = data.children;
        flowLayout.horizontalSpacing = AppConfig.getInstance().getDefaultSize();
        flowLayout.verticalSpacing = AppConfig.getInstance().getDefaultSize();
        flowLayout.items = children;
        flowLayout.adapter = adapter;
        // Old views and holders are dropped first, so rebinding a recycled row builds every child
        // holder from scratch rather than reusing the earlier ones.
        flowLayout.removeAllViews();
        flowLayout.holders.clear();
        // A null children list leaves the layout empty, which FlowLayout then measures as height
        // 0.
        if (flowLayout.items != null) {
            for (ItemData item : flowLayout.items) {
                // Each child's holder is chosen by the child's own type, and every child shares
                // the parent's adapter for clicks.
                ItemHolder holder = HolderFactory.create(flowLayout, item.type);
                holder.bind(item, flowLayout.adapter);
                flowLayout.holders.add(holder);
            }
        }
        for (ItemHolder holder : flowLayout.holders) {
            flowLayout.addView(holder.itemView);
        }
        flowLayout.requestLayout();
    }

    @Override
    public final void getOffsets(Rect outRect) {
        outRect.left = AppConfig.getInstance().getDefaultSize();
    }
}
