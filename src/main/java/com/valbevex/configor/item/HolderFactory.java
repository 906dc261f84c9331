package com.valbevex.configor.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valbevex.configor.holder.ItemType;
import com.valbevex.configor.holder.base.ItemHolder;

import java.lang.reflect.Constructor;

/**
 * Creates holders from row keys through ItemType. The view type is the ItemType's ordinal.
 */
public final class HolderFactory {

    private HolderFactory() {
    }

    public static int getViewType(String key) {
        return ItemType.resolve(key).ordinal();
    }

    public static ItemHolder createHolder(ViewGroup parent, int viewType) {
        return create(parent, ItemType.values()[viewType].holderClass);
    }

    public static ItemHolder create(ViewGroup parent, String key) {
        return create(parent, ItemType.resolve(key).holderClass);
    }

    /**
     * Holders take their inflated view in a (View) constructor, and only an instance can tell its
     * layout: a first instance over a bare View gives getLayoutId(), the second gets that layout
     * inflated in parent.
     */
    private static ItemHolder create(ViewGroup parent, Class<? extends ItemHolder> holderClass) {
        try {
            Constructor<? extends ItemHolder> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            int layoutId = constructor.newInstance(new View(parent.getContext())).getLayoutId();
            View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return constructor.newInstance(itemView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holderClass.getName(), e);
        }
    }
}
