/*
 * Handles the submit tap on the SMS-code login page. It reads the mobile and code fields from the
 * page's binding and checks the number. If the number passes, it stores the number on the shared
 * LoginPresenter and calls userManager.login with login type "1". Results go to onSmsLoginResult
 * and failures to onSmsLoginError, both on the presenter's UI scheduler.
 */
package com.pridazo.qqx.view.fragment.dialog;

import android.view.View;

import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.presenter.LoginPresenter;
import com.pridazo.qqx.presenter.ResumeConsumer;
import com.pridazo.qqx.utils.android.ToastUtils;
import com.pridazo.qqx.utils.common.RegexUtils;

final class CodeLoginSubmitListener implements View.OnClickListener {
    private final LoginSubCodeLoginFragment fragment;

    @Override
    public final void onClick(View view) {
        LoginSubCodeLoginFragment owner = this.fragment;
        if(owner.getPresenter() != null) {

            LoginPresenter presenter = owner.getPresenter();
            String loginIdEdit = owner.binding.mobileEdit.getText().toString().trim();
            String pwdEdit = owner.binding.verifyCodeEdit.getText().toString().trim();

            // loginType is set before the number check, so it becomes "1" even when the check
            // fails and nothing is sent.
            presenter.loginType = "1";
            // Accepts exactly 11 digits starting with 1; ten digits, or a leading 2, shows the
            // toast instead and leaves presenter.mobile unchanged.
            if(!RegexUtils.matchesPattern("^[1]\\d{10}$",loginIdEdit)) {
                ToastUtils.show(1, "请输入正确的手机号");
            } else {
                presenter.mobile = String.valueOf(loginIdEdit).trim();
                if(presenter.userManager != null) {
                    presenter.userManager.login(presenter.mobile, pwdEdit, presenter.loginType)
                            .doOnSubscribe(new ResumeConsumer(presenter))
                            .observeOn(presenter.uiScheduler)
                            .subscribe(response -> presenter.onSmsLoginResult(response),
                                    ErrorHandlers.toast(error -> {
                                        presenter.onSmsLoginError(error);
                                    })::handle);
                }
            }
        }
    }

    CodeLoginSubmitListener(LoginSubCodeLoginFragment fragment) {
        this.fragment = fragment;
    }
}
