/*
 * Handles a tap on the identity front-side step. Before authorization, the tap asks the fragment
 * to request it. After authorization, it starts a verify order only while the front side is not
 * yet done.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.presenter.FaceOcrPresenter;
import com.pridazo.qqx.utils.android.ToastUtils;

final class IdentityAuthFrontClickListener implements View.OnClickListener {
    private final IdentityAuthenticationFragment fragment;

    @Override
    public final void onClick(View view) {
        if (this.fragment.isAuthorized) {
            if (!this.fragment.frontDone) {
                // The front listener sets currentSide to 0, where the back listener sets 1. It
                // then disables stepOneIcon before passing it to createVerifyOrder.
                this.fragment.currentSide = 0;
                this.fragment.binding.stepOneIcon.setEnabled(false);
                ((FaceOcrPresenter) this.fragment.getPresenter()).createVerifyOrder(this.fragment.binding.stepOneIcon);
                return;
            }
            // Once the front side is done, the tap only shows a toast and starts no new order.
            ToastUtils.show(0, "身份证正面已完成认证");
            return;
        }
        this.fragment.requestAuthorization();
    }

    IdentityAuthFrontClickListener(IdentityAuthenticationFragment identityAuthenticationFragment) {
        this.fragment = identityAuthenticationFragment;
    }
}
