/*
 * Selectable list entry with a label and a drawable resource.
 */
package com.quabevo.h5sdk.loan.model;

import com.quabevo.h5sdk.R;

public final class SelectorItem {
    public boolean selected;
    public int drawableRes = R.drawable.h5sdk_selector_blue;
    public String label;

    /**
     * Replaces the default blue selector drawable with res; selected stays false.
     */
    public static SelectorItem create(String label, int res) {
        SelectorItem info = new SelectorItem();
        info.drawableRes = res;
        info.label = label;
        return info;
    }
}
