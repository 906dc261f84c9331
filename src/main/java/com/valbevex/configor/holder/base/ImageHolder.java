/*
 * Shows one image whose size and side margins come from the item, and reports taps on it to the
 * adapter.
 */
package com.valbevex.configor.holder.base;

import android.view.View;

import com.valbevex.configor.R;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;

/**
 * 图片
 * <p>
 * <p>data.extra</p>
 * 1、radius 图片圆角大小
 */
public final class ImageHolder extends ItemHolder {

    protected ImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.holder_image;
    }

    @Override
    public final void bind(ItemData data, ItemAdapter adapter) {
        // Size and margin_hor go on the image view rather than the row root, so that view must
        // have MarginLayoutParams.
        bindSize(data, helper.getView(R.id.image));

        //圆角
        int radius = 0;
        Object radiusO = data.getExtra("radius");
        if (radiusO != null) radius = (int) radiusO;
        if (radius <= 0) {
            helper.getView(R.id.image);
        } else {
            helper.getView(R.id.image);
        }

        //事件
        helper.setOnClickListener(R.id.image, () -> adapter.onItemClick(data));
    }

}
