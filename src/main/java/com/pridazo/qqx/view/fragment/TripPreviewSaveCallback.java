/*
 * Runs once the poster has been handled. It saves the fragment's tripContent view to the photo
 * album through ImageCompressor.saveToAlbum, shows a success or failure toast, dismisses the
 * loading dialog if there is one, then finishes the hosting activity.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.utils.android.CompressCallback;
import com.pridazo.qqx.utils.android.ImageCompressor;
import com.pridazo.qqx.utils.android.ToastUtils;

final class TripPreviewSaveCallback implements CompressCallback.Listener {

    private final TripPreviewFragment fragment;

    @Override
    public final void onPosterHandled() {
        TripPreviewFragment f = this.fragment;
        if (ImageCompressor.saveToAlbum(f.getContext(), f.binding.tripContent)) {
            ToastUtils.show(0, "行程长图已保存至相册 !");
        } else {
            ToastUtils.show(1, "行程长图生成失败！");
        }

        if (null != f.loadingDialog) {
            f.loadingDialog.dismiss();
        }

        // This is reached on both outcomes, so a failed save still closes the screen.
        f.getActivity().finish();
    }

    TripPreviewSaveCallback(TripPreviewFragment fragment) {
        this.fragment = fragment;
    }
}
