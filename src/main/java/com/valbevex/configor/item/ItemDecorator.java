package com.valbevex.configor.item;

import android.graphics.Rect;

/**
 * Implemented by holders that want item offsets; the list's decoration passes the Rect to fill.
 */
public interface ItemDecorator {
    void getOffsets(Rect outRect);
}
