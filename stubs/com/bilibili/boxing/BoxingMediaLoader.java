// Stand-in for bilibili boxing's BoxingMediaLoader, which no registry serves: holds the media
// loader plug-in the app registers at start, through which the picker draws thumbnails.
package com.bilibili.boxing;

import com.bilibili.boxing.a.c_2;

public final class BoxingMediaLoader {
    private static final BoxingMediaLoader INSTANCE = new BoxingMediaLoader();

    private c_2 loader;

    public static BoxingMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(c_2 loader) {
        this.loader = loader;
    }

    public c_2 getLoader() {
        return loader;
    }
}
