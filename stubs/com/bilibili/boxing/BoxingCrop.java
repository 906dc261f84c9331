// Stand-in for bilibili boxing's BoxingCrop, which no registry serves: holds the crop plug-in the
// app registers at start, through which the picker crops.
package com.bilibili.boxing;

import com.bilibili.boxing.a.b_2;

public final class BoxingCrop {
    private static final BoxingCrop INSTANCE = new BoxingCrop();

    private b_2 crop;

    public static BoxingCrop getInstance() {
        return INSTANCE;
    }

    public void init(b_2 crop) {
        this.crop = crop;
    }

    public b_2 getCrop() {
        return crop;
    }
}
