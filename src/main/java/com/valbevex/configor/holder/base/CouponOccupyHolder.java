/*
 * Fills a row with an empty placeholder of a set height: bind resizes the layout's root view to
 * the item's height, or to the app-wide default size when the item gives none.
 */
package com.valbevex.configor.holder.base;

import android.view.View;

import com.valbevex.configor.AppConfig;
import com.valbevex.configor.R;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;

public final class CouponOccupyHolder extends ItemHolder {

    protected CouponOccupyHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.holder_coupon_occupy;
    }

    @Override
    public final void bind(ItemData data, ItemAdapter adapter) {
        // A height of 0 means unset, so data.height 0 uses the default size from AppConfig while a
        // height of 120 is applied as is.
        int height = data.height == 0 ? AppConfig.getInstance().getDefaultSize() : data.height;
        helper.setHeight(R.id.root, height);
    }
}
