/*
 * Lets the banner library load each banner image through Glide, with a cross-fade into the given
 * view.
 */
package com.pridazo.qqx.view.widget.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public final class BannerImageLoader extends ImageLoader {

    /**
     * The view must be an ImageView or the cast throws.
     */
    @Override
    public final void displayImage(Context context, Object path, View imageView) {
        // The application context ties the request to the app's lifecycle rather than to an
        // activity's.
        Glide.with(context.getApplicationContext())
                .load(path)
                .crossFade()
                .into((ImageView) imageView);
    }
}
