/*
 * Loads network images into an ImageView through Glide with a cross-fade, either unchanged or
 * center-cropped and then rounded. Both methods skip null or empty URLs. Any exception thrown
 * while building the request is logged together with the URL instead of propagating.
 */
package com.pridazo.qqx.utils.android;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 图片加载类。
 *
 */
public final class ImageLoadUtils {
    /**
     * 加载一张网络图片。
     *
     * @param view ImageView
     */
    public static void loadImage(Context context, String url, ImageView view) {
        if (!TextUtils.isEmpty(url)) {
            try {
                Glide.with(context).load(Uri.parse(url)).crossFade().into(view);
            } catch (Exception e) {
                Log.e("Load Image ", "url (" + url + ")", e);
            }
        }
    }

    public static void loadTransformedImage(Context context, String url, ImageView view, int radiusDp,
                                            RoundedCornersTransformation.CornerType listener) {
        if (!TextUtils.isEmpty(url)) {
            try {
                // The transformations apply in array order: the image is first center-cropped,
                // then its corners are rounded. The radius is converted from dp to pixels by
                // DensityUtils.dpToPx, and the CornerType argument selects which corners are
                // rounded.
                Glide.with(context).load(Uri.parse(url)).bitmapTransform(new Transformation[]{
                                new CenterCrop(context),
                                new RoundedCornersTransformation(context,
                                        DensityUtils.dpToPx(context, radiusDp),
                                        listener)
                        }
                ).crossFade().into(view);
            } catch (Exception e) {
                Log.e("Load Image ", "url (" + url + ")", e);
            }
        }
    }
}
