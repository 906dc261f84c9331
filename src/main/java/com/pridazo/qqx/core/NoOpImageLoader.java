package com.pridazo.qqx.core;

import android.widget.ImageView;

/**
 * Each chaining call returns this same instance, and into() leaves the ImageView untouched.
 */
enum NoOpImageLoader implements ImageRequest {
    INSTANCE;

    @Override
    public final ImageRequest placeholder() {
        return this;
    }

    @Override
    public final ImageRequest error() {
        return this;
    }

    @Override
    public final void into(ImageView imageView) {
    }
}
