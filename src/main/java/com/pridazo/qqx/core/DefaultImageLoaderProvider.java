package com.pridazo.qqx.core;

enum DefaultImageLoaderProvider implements ImageLoader {
    INSTANCE;

    @Override
    public final ImageRequest load(String url) {
        // The url is ignored; every load yields ImageRequest.EMPTY.
        return ImageRequest.EMPTY;
    }

}
