/*
 * Shows a single title string read from the item's "title" extra. There is no create method here,
 * so whoever builds the row must put a String under that key.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;
import com.quabevo.h5sdk.R;

public final class TitleHolder extends ItemHolder {
    @Override
    public int getLayoutId() {
        return R.layout.sdk_holder_title;
    }

    @Override
    public void bind(ItemData item, ItemAdapter adapter) {
        final String title = (String) item.getExtra("title");
        helper.setText(R.id.title, title);
    }

    protected TitleHolder(View itemView) {
        super(itemView);
    }
}
