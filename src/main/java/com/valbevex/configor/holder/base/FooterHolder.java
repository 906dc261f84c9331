/*
 * Shows the list footer; when the item's state is a FooterState, the loading indicator and the tip
 * are shown only while more data is available.
 */
package com.valbevex.configor.holder.base;

import android.view.View;

import com.valbevex.configor.R;
import com.valbevex.configor.item.FooterState;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;

/**
 * 尾视图
 */
public final class FooterHolder extends ItemHolder {

    protected FooterHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.holder_footer;
    }

    @Override
    public final void bind(ItemData data, ItemAdapter adapter) {
        Object state = data.state;
        // Any other state, null included, leaves both views as they were.
        if (state instanceof FooterState) {
            boolean visible = ((FooterState) state).hasMore;
            helper.setShown(R.id.loading, visible);
            helper.setShown(R.id.tip, visible);
        }
        // Every bind passes the footer item to the adapter's onItemClick, so the adapter is told
        // each time the footer is bound.
        adapter.onItemClick(data);
    }
}
