package com.pridazo.qqx.core;

/**
 * API for loading images into views.
 */
public interface ImageLoader {

    /**
     * Implicitly static final, so it is assigned once when this interface is initialized.
     */
    ImageLoader DEFAULT = DefaultImageLoaderProvider.INSTANCE;

    ImageRequest load(String url);
}
