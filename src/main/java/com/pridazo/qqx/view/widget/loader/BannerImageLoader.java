package com.pridazo.qqx.view.widget.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.g_2;
import com.bumptech.glide.j;
import com.youth.banner.loader.ImageLoader;

public final class BannerImageLoader extends ImageLoader {

    /**
     * The view must be an ImageView or the cast throws. The path is passed twice, once through j.a
     * and once directly.
     */
    @Override
    public final void displayImage(Context context, Object path, View imageView) {
        ((d_2) g_2.b(context.getApplicationContext())
                .a(j.a(path))
                .b(path))
                .e()
                .a((ImageView) imageView);
    }
}
