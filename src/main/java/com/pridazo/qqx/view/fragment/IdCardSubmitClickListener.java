/*
 * Submit handler for the ID card flow. Both sides must be done; otherwise a toast asks the user to
 * finish the steps in order.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.utils.android.ToastUtils;

final class IdCardSubmitClickListener implements View.OnClickListener {
    private final UploadIDCardFragment fragment;

    IdCardSubmitClickListener(UploadIDCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.frontDone || !fragment.backDone) {
            ToastUtils.show(1, "请按照顺序完成认证");
        } else if (fragment.credentials != null) {
            fragment.dependency.openUploadCheck(fragment.getContext(), fragment.credentials);
            fragment.getActivity().finish();
        }
    }
}
