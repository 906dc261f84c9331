package com.valbevex.configor.holder;

import com.valbevex.configor.holder.base.CouponOccupyHolder;
import com.valbevex.configor.holder.base.DividerHolder;
import com.valbevex.configor.holder.base.EmptyHolder;
import com.valbevex.configor.holder.base.ErrorHolder;
import com.valbevex.configor.holder.base.FlowHolder;
import com.valbevex.configor.holder.base.FooterHolder;
import com.valbevex.configor.holder.base.GalleryHolder;
import com.valbevex.configor.holder.base.HorizontalHolder;
import com.valbevex.configor.holder.base.ImageHolder;
import com.valbevex.configor.holder.base.ItemHolder;
import com.valbevex.configor.holder.base.R10BottomHolder;
import com.valbevex.configor.holder.base.R10EndHolder;
import com.valbevex.configor.holder.base.R10StartHolder;
import com.valbevex.configor.holder.base.R10TopHolder;
import com.valbevex.configor.holder.base.R5BottomHolder;
import com.valbevex.configor.holder.base.R5TopHolder;
import com.valbevex.configor.holder.base.TagHolder;

/**
 * Maps the library's row keys (ItemData.type) to their holder classes. The ordinal is the view
 * type, so Error comes first: view type 0 is what ItemAdapter falls back to for an unknown key.
 */
public enum ItemType {
    /**
     * Adding or reordering constants shifts every ordinal, so it shifts every view type and also
     * where host-registered view types begin in HolderFactory.
     */
    Error("error", ErrorHolder.class),
    Empty("empty", EmptyHolder.class),
    Occupy("occupy", CouponOccupyHolder.class),
    Divider("divider", DividerHolder.class),
    Flow("flow", FlowHolder.class),
    Footer("footer", FooterHolder.class),
    Gallery("gallery", GalleryHolder.class),
    Horizontal("horizontal", HorizontalHolder.class),
    Image("image", ImageHolder.class),
    Tag("tag", TagHolder.class),
    R5Top("r5_top", R5TopHolder.class),
    R5Bottom("r5_bottom", R5BottomHolder.class),
    R10Top("r10_top", R10TopHolder.class),
    R10Bottom("r10_bottom", R10BottomHolder.class),
    R10Start("r10_start", R10StartHolder.class),
    R10End("r10_end", R10EndHolder.class);

    public final String key;
    public final Class<? extends ItemHolder> holderClass;

    /**
     * Keys must be unique: resolve returns the first match, so a second constant with the same key
     * would never be found.
     */
    ItemType(String key, Class<? extends ItemHolder> holderClass) {
        this.key = key;
        this.holderClass = holderClass;
    }

    /**
     * Null for a key no constant has.
     */
    public static ItemType resolve(String key) {
        // A null key matches no constant, because equals(null) is false, so null resolves to null.
        for (ItemType type : values()) {
            if (type.key.equals(key)) return type;
        }
        return null;
    }
}
