/*
 * Takes a Boolean permission result and, only when it is true, starts the image picker intent
 * under request code 4. False is ignored, and a non-Boolean value fails the cast.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.utils.android.ImageCompressor;

final class ExternalPhotoPermissionConsumer implements io.reactivex.functions.Consumer {
    private final UserInfoFragment fragment;

    ExternalPhotoPermissionConsumer(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            fragment.startIntentSafely(ImageCompressor.createPickIntent(), 4);
        }
    }
}
