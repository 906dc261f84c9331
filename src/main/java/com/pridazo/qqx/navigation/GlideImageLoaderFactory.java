package com.pridazo.qqx.navigation;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.pridazo.qqx.core.ImageLoader;
import com.pridazo.qqx.core.ImageRequest;

/**
 * ImageLoader bound to one screen through Glide's RequestManager, so loads follow that activity's
 * or fragment's lifecycle.
 */
final class GlideImageLoaderFactory implements ImageLoader {
    private final RequestManager requestManager;

    GlideImageLoaderFactory(Activity activity) {
        // Glide throws if the activity is already destroyed.
        this.requestManager = Glide.with(activity);
    }

    GlideImageLoaderFactory(Fragment fragment) {
        // A support Fragment. Glide throws if it is not yet attached.
        this.requestManager = Glide.with(fragment);
    }

    @Override
    public ImageRequest load(String url) {
        // Builds a new request each time. Nothing loads until into().
        return new GlideImageRequest(requestManager.load(url));
    }

    /**
     * placeholder() and error() name no drawable, so they leave the request as it is.
     */
    static final class GlideImageRequest implements ImageRequest {
        private final DrawableTypeRequest<String> request;

        GlideImageRequest(DrawableTypeRequest<String> request) {
            this.request = request;
        }

        @Override
        public ImageRequest placeholder() {
            return this;
        }

        @Override
        public ImageRequest error() {
            return this;
        }

        @Override
        public void into(ImageView target) {
            // Starts the load. Glide cancels any earlier load into the same view.
            request.into(target);
        }
    }
}
