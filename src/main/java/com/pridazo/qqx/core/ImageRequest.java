/*
 * placeholder and error return an ImageRequest, so calls chain until into receives the ImageView.
 */
package com.pridazo.qqx.core;

import android.widget.ImageView;

/**
 * Builder for an image request.
 */
public interface ImageRequest {

    ImageRequest EMPTY = NoOpImageLoader.INSTANCE;

    ImageRequest placeholder();

    void into(ImageView target);

    ImageRequest error();
}
