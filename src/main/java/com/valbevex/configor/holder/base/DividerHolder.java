/*
 * Draws a horizontal divider whose color, width, height and side margins come from the bound item.
 * The constructor records the layout's own root height so that items without a height fall back to
 * it. bind sets height and both margins on every call, so a recycled divider does not keep those
 * values from its previous item.
 */
package com.valbevex.configor.holder.base;

import android.view.View;

import com.valbevex.configor.R;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;

/*
 * 分割线
 * data.extra:
 * bg_color :色值
 * margin_start/margin_end :水平方向边距
 * */
public final class DividerHolder extends ItemHolder {

    private int bgColor;
    private int defaultHeight;

    /**
     * Read before any bind changes the root; if the root or its layout params are missing,
     * defaultHeight stays 0.
     */
    protected  DividerHolder(View itemView) {
        super(itemView);
        View root = itemView.findViewById(R.id.root);
        if (root != null && root.getLayoutParams() != null) {
            defaultHeight = root.getLayoutParams().height;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.holder_divider;
    }

    @Override
    public final void bind(ItemData data, ItemAdapter adapter) {
        int height = data.height;
        int width = data.width;
        Object bgColorO = data.getExtra("bg_color");
        Object marginStartO = data.getExtra("margin_start");
        Object marginEndO = data.getExtra("margin_end");

        //背景色
        if (bgColorO != null) {
            // bg_color must hold an Integer, otherwise this cast throws ClassCastException.
            int bgColor = (int) bgColorO;
            helper.setBackgroundColor(R.id.root, bgColor);
        } else {
            helper.setBackgroundColor(R.id.root, bgColor);
        }

        //宽
        if (width != 0) {
            // A width of 0 leaves the current width untouched, unlike height, which falls back to
            // defaultHeight.
            helper.setWidth(R.id.root, width);
        }

        //高
        if (height != 0) {
            helper.setHeight(R.id.root, height);
        } else {
            helper.setHeight(R.id.root, defaultHeight);
        }

        //margin
        if (marginStartO != null) {
            // A missing margin is reset to 0 rather than skipped, so a recycled view loses any
            // margin set for an earlier item.
            int marginStart = (int) marginStartO;
            helper.setMarginStart(R.id.root, marginStart);
        } else {
            helper.setMarginStart(R.id.root, 0);
        }
        if (marginEndO != null) {
            int marginEnd = (int) marginEndO;
            helper.setMarginEnd(R.id.root, marginEnd);
        } else {
            helper.setMarginEnd(R.id.root, 0);
        }
    }

}
