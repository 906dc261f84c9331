/*
 * Behaves like ExternalPhotoPermissionConsumer: a true Boolean permission result starts the image
 * picker intent under request code 4, and false does nothing.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.utils.android.ImageCompressor;

final class PhotoPermissionConsumer implements io.reactivex.functions.Consumer {
    private final UserInfoFragment fragment;

    PhotoPermissionConsumer(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            fragment.startIntentSafely(ImageCompressor.createPickIntent(), 4);
        }
    }
}
