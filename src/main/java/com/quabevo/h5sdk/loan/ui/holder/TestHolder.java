/*
 * Inflates sdk_holder_test for rows keyed "test" and binds nothing, so the row shows only the
 * layout's static content.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;
import com.quabevo.h5sdk.R;

public final class TestHolder extends ItemHolder {
    @Override
    public int getLayoutId() {
        return R.layout.sdk_holder_test;
    }

    @Override
    public void bind(ItemData item, ItemAdapter adapter) {

    }

    protected TestHolder(View itemView) {
        super(itemView);
    }
}
