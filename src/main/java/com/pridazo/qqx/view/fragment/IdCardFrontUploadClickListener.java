/*
 * Click handler that requests camera permission for ivStep1 directly. Unlike
 * IdCardFrontClickListener, it checks no flags and leaves requestCode and the view's enabled state
 * unchanged.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.presenter.IdCardPresenter;

final class IdCardFrontUploadClickListener implements View.OnClickListener {
    private final UploadIDCardFragment fragment;

    IdCardFrontUploadClickListener(UploadIDCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ((IdCardPresenter) fragment.getPresenter()).requestCameraPermission(fragment.binding.ivStep1);
    }
}
