/*
 * Handles taps on the ID card back step. It proceeds only once submitted is set and the front side
 * is done. It then sets requestCode to 1, disables ivStep2 and requests camera permission for that
 * view.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.presenter.IdCardPresenter;
import com.pridazo.qqx.utils.android.ToastUtils;

final class IdCardBackClickListener implements View.OnClickListener {
    private final UploadIDCardFragment fragment;

    IdCardBackClickListener(UploadIDCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Otherwise the cases fall back in this order: not submitted shows the live error dialog,
        // an unfinished front gets a toast asking to finish the steps in order, and a finished
        // back gets a toast saying it is already verified.
        if (fragment.submitted) {
            if (!fragment.frontDone) {
                ToastUtils.show(1, "请按照顺序完成认证");
            } else if (!fragment.backDone) {
                fragment.requestCode = 1;
                fragment.binding.ivStep2.setEnabled(false);
                ((IdCardPresenter) fragment.getPresenter()).requestCameraPermission(fragment.binding.ivStep2);
            } else {
                ToastUtils.show(0, "身份证反面已完成认证");
            }
        } else {
            fragment.showLiveErrorDialog();
        }
    }
}
