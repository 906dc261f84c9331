/*
 * Turns the chosen avatar source from a dialog list into an activity launch on a UserInfoFragment.
 * Each source uses its own request code.
 */
package com.pridazo.qqx.view.fragment;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.pridazo.qqx.utils.android.ImageCompressor;

import java.util.Locale;

final class AvatarSourceDialogClickListener implements DialogInterface.OnClickListener {
    private final UserInfoFragment fragment;

    AvatarSourceDialogClickListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Item 0 starts the camera capture intent under request code 3 and item 1 the picker
        // intent under code 4. Any index other than 0, 1 or 2 does nothing.
        if (i == 0) {
            fragment.startIntentSafely(ImageCompressor.createCaptureIntent(fragment.getContext()), 3);
        } else if (i == 1) {
            fragment.startIntentSafely(ImageCompressor.createPickIntent(), 4);
        } else if (i == 2) {
            // Pick a single image and crop it to a square of at most 180x180
            Uri uri = new Uri.Builder().scheme("file").appendPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()).appendPath(String.format(Locale.US, "%s.png", new Object[]{Long.valueOf(System.currentTimeMillis())})).build();
            // The crop output is a file: URI in the public Pictures directory, named after the
            // current millisecond count, so a count of 123 gives 123.png. SINGLE_IMG mode limits
            // the selection to one image.
            BoxingConfig boxingConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
            BoxingCropOption cropOption = new BoxingCropOption(uri);
            cropOption.mAspectRatioX = 1.0f;
            cropOption.mAspectRatioY = 1.0f;
            cropOption.mMaxWidth = 180;
            cropOption.mMaxHeight = 180;
            boxingConfig.mCropOption = cropOption;
            // Unlike the other two items, this one launches through startActivityForResult, with
            // request code 6.
            fragment.startActivityForResult(new Boxing(boxingConfig).withIntent(fragment.getContext(), BoxingActivity.class, null).mIntent, 6);
        }
    }
}
