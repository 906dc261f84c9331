package com.valbevex.configor.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One row of a list. type is the key that picks the holder (see holder.ItemType); extras set with
 * put are read back with getExtra.
 */
public final class ItemData {

    public String type;
    public int width;
    public int height;
    /**
     * Columns taken in a grid; 0 or anything from spanCount up takes the whole row.
     */
    public int spanSize;
    public String title;
    public List<ItemData> children;
    /**
     * A payload object that a holder casts back in bind.
     */
    public Object extra;
    /**
     * Live state shared with the list, e.g. the controller's FooterState on the footer item.
     */
    public Object state;

    /**
     * Keyed values set with put; a second put on the same key replaces the first.
     */
    private final Map<String, Object> extras = new HashMap<>();

    /**
     * Only type is set. width, height and spanSize start at 0, so by default the item takes a
     * whole grid row.
     */
    public static ItemData create(String type) {
        ItemData data = new ItemData();
        data.type = type;
        return data;
    }

    public void put(String key, Object value) {
        extras.put(key, value);
    }

    /**
     * Null when the key was never put.
     */
    public Object getExtra(String key) {
        return extras.get(key);
    }
}
