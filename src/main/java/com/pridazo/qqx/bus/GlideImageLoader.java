package com.pridazo.qqx.bus;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.bumptech.glide.g_2;
import com.pridazo.qqx.R;

public final class GlideImageLoader implements com.bilibili.boxing.a.c_2 {
    @Override
    public final void a(@NonNull final ImageView imageView, @NonNull final String absolutePath, final int width, final int height) {
        final String url = "file://" + absolutePath;
        // An IllegalArgumentException from the load chain is caught and dropped, so callers never
        // see it.
        try {
            g_2.b(imageView.getContext())
                    .a(url)
                    .b(ContextCompat.getDrawable(imageView.getContext(), R.drawable.svg_image_default))
                    .e()
                    .d()
                    .a(width, height)
                    .a(imageView);
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public final void a(@NonNull final ImageView imageView, @NonNull final String absolutePath, final int width, final int height, final com.bilibili.boxing.a.a_2 callback) {
        final String url = "file://" + absolutePath;
        final com.bumptech.glide.b_2<String> request = g_2.b(imageView.getContext())
                .a(url)
                .f();
        // The size is applied only when both dimensions are positive; otherwise the request keeps
        // its own default.
        if (width > 0 && height > 0) {
            request.a(width, height);
        }
        request.a(new com.bumptech.glide.f.d() {
            @Override
            public final boolean a(final Exception e) {
                // With a null callback the error is not reported here and false is returned.
                if (callback != null) {
                    callback.a(e);
                    return true;
                }
                return false;
            }

            @Override
            public final boolean a(final Object result) {
                final Bitmap resource = (Bitmap) result;
                // This listener sets the bitmap on the view itself, and only when a callback
                // exists; otherwise it returns false.
                if (resource != null && callback != null) {
                    imageView.setImageBitmap(resource);
                    callback.a();
                    return true;
                }
                return false;
            }
        }).a(imageView);
    }
}
