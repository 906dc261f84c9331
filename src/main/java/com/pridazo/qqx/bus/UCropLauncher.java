/*
 * Adapts uCrop to the picker library's crop interface. The first method builds a file URI from the
 * original path, sets PNG output, size limit, aspect ratio and theme colours from the config and
 * resources, then starts the crop screen from the fragment. The second reads the cropped image's
 * URI from the result intent.
 */
package com.pridazo.qqx.bus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.pridazo.qqx.R;
import com.yalantis.ucrop.UCrop;

public final class UCropLauncher implements com.bilibili.boxing.a.b_2 {
    @Override
    public void a(final Context context, final Fragment fragment, @NonNull final com.bilibili.boxing.b.b.b_2 config, @NonNull final String originalPath) {
        final Uri sourceUri = new Uri.Builder()
                .scheme("file")
                .appendPath(originalPath)
                .build();

        final UCrop.Options options = new UCrop.Options();
        // Output is always PNG, whatever the source format.
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        //设置图片的最大限制
        options.withMaxResultSize(config.d, config.e);
        //设置图片裁剪的比列
        options.withAspectRatio(config.b, config.c);

        final int toolbarColor = ContextCompat.getColor(context, R.color.colorTheme);
        final int toolbarTextColor = ContextCompat.getColor(context, R.color.textColorPrimary);
        options.setToolbarColor(toolbarColor);
        options.setStatusBarColor(toolbarColor);
        options.setToolbarWidgetColor(toolbarTextColor);

        // Results for this crop arrive with request code 9087.
        UCrop.of(sourceUri, config.a)
                .withOptions(options)
                .start(context, fragment, 9087);
    }

    @Override
    public Uri a(final Intent data) {
        // A null intent or one carrying a uCrop error yields null instead of an output URI.
        if (data != null && UCrop.getError(data) == null) {
            return UCrop.getOutput(data);
        }
        return null;
    }
}
