/*
 * Shows an empty-state block made of a height, an optional icon and a tip text, each read from the
 * item's extras with a fallback when the key is absent.
 */
package com.valbevex.configor.holder.base;

import android.view.View;

import com.valbevex.configor.AppConfig;
import com.valbevex.configor.R;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;

public final class EmptyHolder extends ItemHolder {

    protected EmptyHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.holder_empty;
    }

    @Override
    public final void bind(ItemData data, ItemAdapter adapter) {
        // The fallbacks are height 400, icon 0 and a built-in placeholder tip. The height and icon
        // extras must be Integers and the tip extra must be a String, or the casts throw.
        int height = data.getExtra("height") == null ? 400 : (int) data.getExtra("height");
        int icon = data.getExtra("icon") == null ? 0 : (int) data.getExtra("icon");
        String tip = data.getExtra("tip") == null ? "暂无数据" : (String) data.getExtra("tip");
        // The default icon is set first. Icon 0 then hides the image, while any other value
        // replaces the image and shows it.
        helper.setImageResource(R.id.img, AppConfig.getInstance().getDefaultIcon());
        helper.setHeight(R.id.root, height);
        helper.setText(R.id.tip, tip);
        if (icon == 0) {
            helper.setVisible(R.id.img, false);
        } else {
            helper.setVisible(R.id.img, true);
            helper.setImageResource(R.id.img, icon);
        }
    }

}
