/*
 * Loads local image files into an ImageView through Glide for the picker library's loader
 * interface. The first overload shows a placeholder, cross-fades, center-crops and forces the
 * given size. The second loads a Bitmap and reports success or failure to an optional callback.
 */
package com.pridazo.qqx.bus;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pridazo.qqx.R;

public final class GlideImageLoader implements com.bilibili.boxing.a.c_2 {
    @Override
    public final void a(@NonNull final ImageView imageView, @NonNull final String absolutePath, final int width, final int height) {
        final String url = "file://" + absolutePath;
        try {
            Glide.with(imageView.getContext())
                    .load(url)
                    .placeholder(ContextCompat.getDrawable(imageView.getContext(), R.drawable.svg_image_default))
                    .crossFade()
                    .centerCrop()
                    .override(width, height)
                    .into(imageView);
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public final void a(@NonNull final ImageView imageView, @NonNull final String absolutePath, final int width, final int height, final com.bilibili.boxing.a.a_2 callback) {
        final String url = "file://" + absolutePath;
        final BitmapTypeRequest<String> request = Glide.with(imageView.getContext())
                .load(url)
                .asBitmap();
        // Resizing happens only when both sizes are positive; with width 0 and height 100 no
        // override is set and Glide sizes from the view.
        if (width > 0 && height > 0) {
            request.override(width, height);
        }
        request.listener(new RequestListener<String, Bitmap>() {
            @Override
            public final boolean onException(final Exception e, final String model, final Target<Bitmap> target,
                                             final boolean isFirstResource) {
                // Returning true marks the failure as handled by the callback; with no callback,
                // false leaves Glide's default error handling in place.
                if (callback != null) {
                    callback.a(e);
                    return true;
                }
                return false;
            }

            @Override
            public final boolean onResourceReady(final Bitmap resource, final String model, final Target<Bitmap> target,
                                                 final boolean isFromMemoryCache, final boolean isFirstResource) {
                // When this returns true Glide does not set the bitmap on the target itself, which
                // is why setImageBitmap is called here first. With no callback it returns false
                // and Glide displays the bitmap normally.
                if (resource != null && callback != null) {
                    imageView.setImageBitmap(resource);
                    callback.a();
                    return true;
                }
                return false;
            }
        }).into(imageView);
    }
}
