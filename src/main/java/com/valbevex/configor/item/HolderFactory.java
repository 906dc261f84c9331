package com.valbevex.configor.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valbevex.configor.holder.ItemType;
import com.valbevex.configor.holder.base.ItemHolder;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates holders from row keys through ItemType. The view type is the ItemType's ordinal; keys
 * that a host registers (e.g. h5sdk's ViewType) follow after the ItemType ordinals.
 */
public final class HolderFactory {

    /**
     * The two lists run in parallel: index i of one belongs with index i of the other, so register
     * adds to both together.
     */
    private static final List<String> REGISTERED_KEYS = new ArrayList<>();
    private static final List<Class<? extends ItemHolder>> REGISTERED_CLASSES = new ArrayList<>();

    private HolderFactory() {
    }

    /**
     * Lets a host's own rows through: key maps to holderClass. A key already taken stays as it is.
     */
    public static synchronized void register(String key, Class<? extends ItemHolder> holderClass) {
        // A key that ItemType owns or that is already registered is ignored, so a later
        // registration never shifts an existing view type.
        if (ItemType.resolve(key) == null && !REGISTERED_KEYS.contains(key)) {
            REGISTERED_KEYS.add(key);
            REGISTERED_CLASSES.add(holderClass);
        }
    }

    public static int getViewType(String key) {
        ItemType type = ItemType.resolve(key);
        if (type == null && REGISTERED_KEYS.contains(key)) {
            // Registered keys follow the 16 ItemType ordinals. The first registered key gets view
            // type 16, the second gets 17.
            return ItemType.values().length + REGISTERED_KEYS.indexOf(key);
        }
        // A key that is neither built in nor registered, null included, gets view type 0, the
        // Error row.
        return type == null ? 0 : type.ordinal();
    }

    public static ItemHolder createHolder(ViewGroup parent, int viewType) {
        // View types from 16 up index the registered classes, with 16 as index 0.
        if (viewType >= ItemType.values().length) {
            return create(parent, REGISTERED_CLASSES.get(viewType - ItemType.values().length));
        }
        return create(parent, ItemType.values()[viewType].holderClass);
    }

    public static ItemHolder create(ViewGroup parent, String key) {
        if (ItemType.resolve(key) == null && REGISTERED_KEYS.contains(key)) {
            return create(parent, REGISTERED_CLASSES.get(REGISTERED_KEYS.indexOf(key)));
        }
        return createHolder(parent, getViewType(key));
    }

    /**
     * Holders take their inflated view in a (View) constructor, and only an instance can tell its
     * layout: a first instance over a bare View gives getLayoutId(), the second gets that layout
     * inflated in parent.
     */
    private static ItemHolder create(ViewGroup parent, Class<? extends ItemHolder> holderClass) {
        try {
            Constructor<? extends ItemHolder> constructor = holderClass.getDeclaredConstructor(View.class);
            // This lets holders with private or package-private constructors be created.
            constructor.setAccessible(true);
            // This first instance only reports its layout over a bare View and is then dropped.
            int layoutId = constructor.newInstance(new View(parent.getContext())).getLayoutId();
            // parent only supplies layout params here; the view is not attached to it.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return constructor.newInstance(itemView);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, such as a holder without a (View) constructor, becomes an
            // unchecked IllegalStateException.
            throw new IllegalStateException("cannot create " + holderClass.getName(), e);
        }
    }
}
