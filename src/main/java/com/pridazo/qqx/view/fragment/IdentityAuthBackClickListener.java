/*
 * Handles a tap on the identity back-side step. Before authorization, the tap asks the fragment to
 * request it. After authorization, it makes the back side wait for the front side, and starts the
 * camera permission check only while the back side is still pending.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.presenter.FaceOcrPresenter;
import com.pridazo.qqx.utils.android.ToastUtils;

final class IdentityAuthBackClickListener implements View.OnClickListener {
    private final IdentityAuthenticationFragment fragment;

    @Override
    public final void onClick(View view) {
        if (this.fragment.isAuthorized) {
            if (!this.fragment.frontDone) {
                // With the front side not yet done, the tap only shows a toast and changes no
                // state.
                ToastUtils.show(1, "请按照顺序完成认证");
            } else if (!this.fragment.backDone) {
                // The back listener sets currentSide to 1, where the front listener sets 0. It
                // then disables stepTwoIcon before handing that icon to the permission check.
                this.fragment.currentSide = 1;
                this.fragment.binding.stepTwoIcon.setEnabled(false);
                ((FaceOcrPresenter) this.fragment.getPresenter()).checkCameraPermission(this.fragment.binding.stepTwoIcon);
            } else {
                ToastUtils.show(0, "身份证反面已完成认证");
            }
        } else {
            this.fragment.requestAuthorization();
        }
    }

    IdentityAuthBackClickListener(IdentityAuthenticationFragment identityAuthenticationFragment) {
        this.fragment = identityAuthenticationFragment;
    }
}
