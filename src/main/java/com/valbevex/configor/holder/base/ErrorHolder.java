/*
 * Shows the static error layout; bind sets nothing from the item, so every error row looks the
 * same whatever data it carries.
 */
package com.valbevex.configor.holder.base;

import android.view.View;

import com.valbevex.configor.R;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;

/**
 * 错误视图
 */
public final class ErrorHolder extends ItemHolder {

    public ErrorHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.holder_error;
    }

    @Override
    public final void bind(ItemData data, ItemAdapter adapter) {

    }
}
