/*
 * Shows a tappable tag: the item's title goes into the text view, and a tap on it passes the item
 * to the adapter's onItemClick.
 */
package com.valbevex.configor.holder.base;

import android.view.View;

import com.valbevex.configor.R;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;

public final class TagHolder extends ItemHolder {

    protected TagHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.holder_tag;
    }

    @Override
    public final void bind(ItemData data, ItemAdapter adapter) {
        helper.setText(R.id.title, data.title);
        helper.setOnClickListener(R.id.title, () -> adapter.onItemClick(data));
    }
}
