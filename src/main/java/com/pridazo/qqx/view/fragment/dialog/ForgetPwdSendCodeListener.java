/*
 * Requests a verification code for the forgot-password page by passing the trimmed mobile text and
 * "3" to the presenter's sendVerifyCode; nothing happens when no presenter is reachable.
 */
package com.pridazo.qqx.view.fragment.dialog;

import android.view.View;

final class ForgetPwdSendCodeListener implements View.OnClickListener {
    private final LoginSubForgetPwdFragment fragment;

    @Override
    public final void onClick(View view) {
        LoginSubForgetPwdFragment owner = this.fragment;
        if(owner.getPresenter() != null) {
            owner.getPresenter().sendVerifyCode(owner.binding.mobileEdit.getText().toString().trim(), "3");
        }
    }

    ForgetPwdSendCodeListener(LoginSubForgetPwdFragment fragment) {
        this.fragment = fragment;
    }
}
