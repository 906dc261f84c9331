package com.quabevo.h5sdk.helper.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a network image into an ImageView with Glide.
 */
public final class ImageLoadUtils {

    /**
     * An empty URL leaves the view as it was; a failure is only logged.
     */
    public static void loadImage(Context context, String url, ImageView view) {
        // A null or empty URL starts no request, so the view keeps what it shows.
        if (!TextUtils.isEmpty(url)) {
            // Glide throws, for example for a destroyed activity; this is caught and only logged.
            try {
                Glide.with(context).load(url).into(view);
            } catch (Exception e) {
                Log.e("Load Image ", "url (" + url + ")", e);
            }
        }
    }
}
