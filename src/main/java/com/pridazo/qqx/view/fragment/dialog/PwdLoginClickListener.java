/*
 * Handles the password login tap. It reads the mobile and password fields from the page's binding
 * and checks the number. If the number passes, it stores the number on the shared LoginPresenter
 * and calls userManager.login with login type "2". The result goes to onPasswordLoginResult and
 * failures to onPasswordLoginError, both on the UI scheduler.
 */
package com.pridazo.qqx.view.fragment.dialog;

import android.view.View;

import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.presenter.LoginPresenter;
import com.pridazo.qqx.presenter.ShowLoadingConsumer;
import com.pridazo.qqx.utils.android.ToastUtils;
import com.pridazo.qqx.utils.common.RegexUtils;

final class PwdLoginClickListener implements View.OnClickListener {
    private final LoginSubLoginPwdFragment fragment;

    @Override
    public final void onClick(View view) {
        LoginSubLoginPwdFragment owner = this.fragment;
        if (owner.getPresenter() != null) {
            LoginPresenter presenter = owner.getPresenter();
            String loginIdEdit = owner.binding.mobileEdit.getText().toString().trim();
            String pwdEdit = owner.binding.pwdEdit.getText().toString().trim();
            // Set before validation, so loginType is "2" even when the number is rejected;
            // LoginSubVerifyCodeFragment later reuses whatever value is left here.
            presenter.loginType = "2";

            // Same rule as the code login page: 11 digits starting with 1. The password is sent as
            // typed, apart from outer spaces.
            if (!RegexUtils.matchesPattern("^[1]\\d{10}$", loginIdEdit)) {
                ToastUtils.show(1, "请输入正确的手机号");
            } else {
                presenter.mobile = String.valueOf(loginIdEdit).trim();
                if(presenter.userManager != null) {
                    presenter.userManager.login(presenter.mobile, pwdEdit, presenter.loginType)
                            .doOnSubscribe(new ShowLoadingConsumer(presenter))
                            .observeOn(presenter.uiScheduler)
                            .subscribe(response -> presenter.onPasswordLoginResult(response),
                                    ErrorHandlers.toast(error -> {
                                        presenter.onPasswordLoginError(error);
                                    })::handle);
                }
            }
        }
    }

    PwdLoginClickListener(LoginSubLoginPwdFragment fragment) {
        this.fragment = fragment;
    }
}
