/*
 * Takes a permission result as a Boolean and, only when it is true, starts the camera capture
 * intent with request code 3. A false result does nothing.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.utils.android.ImageCompressor;

final class ContextPhotoPermissionConsumer implements io.reactivex.functions.Consumer {
    private final UserInfoFragment fragment;

    ContextPhotoPermissionConsumer(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            fragment.startIntentSafely(ImageCompressor.createCaptureIntent(fragment.getContext()), 3);
        }
    }
}
