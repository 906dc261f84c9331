/*
 * Image loading bound to a screen's lifecycle: bindActivity and bindFragment wrap the given
 * Activity or Fragment in a GlideImageLoaderFactory, and attachView cancels Glide's pending work
 * on a view.
 */
package com.pridazo.qqx.navigation;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.bumptech.glide.Glide;
import com.pridazo.qqx.core.ImageLoader;
import com.pridazo.qqx.core.ScreenBinder;

import javax.inject.Inject;

public final class RequestManagerProvider implements ScreenBinder {
    @Override
    public final ImageLoader bindActivity(Activity activity){
        return new GlideImageLoaderFactory(activity);
    }

    @Override
    public final ImageLoader bindFragment(Fragment fragment){
        return new GlideImageLoaderFactory(fragment);
    }

    @Override
    public final void attachView(View view){
        // Glide.clear cancels any load aimed at the view and releases its resources.
        Glide.clear(view);
    }

    @Inject
    RequestManagerProvider(){
    }
}
