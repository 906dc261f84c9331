/*
 * Lets the banner library show each image with all four corners rounded by a radius value of 8,
 * through ImageLoadUtils.loadTransformedImage.
 */
package com.pridazo.qqx.view.widget.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.pridazo.qqx.utils.android.ImageLoadUtils;
import com.youth.banner.loader.ImageLoader;

/**
 * @description: 圆角8
 */
public final class TransformBannerImageLoader2 extends ImageLoader {

    @Override
    public final void displayImage(Context context, Object path, View imageView) {
        // The path is converted with toString, so a null path throws, and a view that is not an
        // ImageView fails the cast.
        ImageLoadUtils.loadTransformedImage(context, path.toString(), (ImageView) imageView, 8, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL);
    }
}
