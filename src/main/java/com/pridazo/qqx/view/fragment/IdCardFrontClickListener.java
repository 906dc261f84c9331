/*
 * Handles taps on the ID card front step. Once submitted is set and the front is not yet done, it
 * sets requestCode to 0, disables ivStep1 and requests camera permission for that view.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.presenter.IdCardPresenter;
import com.pridazo.qqx.utils.android.ToastUtils;

final class IdCardFrontClickListener implements View.OnClickListener {
    private final UploadIDCardFragment fragment;

    IdCardFrontClickListener(UploadIDCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.submitted) {
            if (!fragment.frontDone) {
                fragment.requestCode = 0;
                fragment.binding.ivStep1.setEnabled(false);
                ((IdCardPresenter) fragment.getPresenter()).requestCameraPermission(fragment.binding.ivStep1);
                return;
            }
            // A finished front only gets a toast saying it is already verified. Without submitted,
            // the live error dialog is shown instead.
            ToastUtils.show(0, "身份证正面已完成认证");
            return;
        }
        fragment.showLiveErrorDialog();
    }
}
