/*
 * Validates the mobile number on the code login page and, if it passes, asks the presenter to
 * start the send-code countdown for it.
 */
package com.pridazo.qqx.view.fragment.dialog;

import android.view.View;

import com.pridazo.qqx.utils.common.RegexUtils;

final class SendCodeClickListener implements View.OnClickListener {
    private final LoginSubCodeLoginFragment fragment;

    @Override
    public final void onClick(View view) {
        LoginSubCodeLoginFragment owner = this.fragment;
        // Spaces are removed anywhere in the text, not just trimmed, so a number typed in spaced
        // groups still meets the 11-digit, leading-1 rule.
        if(!RegexUtils.matchesPattern("^[1]\\d{10}$",
                owner.binding.mobileEdit.getText().toString().replace(" ", ""))) {
            owner.showToast(1, "请输入正确的手机号码");
        } else {
            owner.getPresenter().startCountdown(owner.binding.mobileEdit.getText().toString().replace(" ", ""));
        }
    }

    SendCodeClickListener(LoginSubCodeLoginFragment fragment) {
        this.fragment = fragment;
    }
}
