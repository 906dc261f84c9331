/*
 * On tap, sends UserManager.setLoginPassword the phone number and verify token kept by the
 * VerifyCodePresenter, together with the password and code typed into the fragment.
 * VerifyCodeLoadingConsumer runs on subscription. VerifySuccessConsumer receives the result on
 * presenter.scheduler. Failures reach presenter.onError through ErrorHandlers.toast.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.presenter.VerifyCodeLoadingConsumer;
import com.pridazo.qqx.presenter.VerifyCodePresenter;
import com.pridazo.qqx.presenter.VerifySuccessConsumer;

final class FindPwdVerifyCodeClickListener implements View.OnClickListener {
    private final FindPwdVerifyCodeFragment fragment;

    @Override
    public final void onClick(View view) {
        // No request is sent when the fragment has no presenter yet.
        if (this.fragment.getPresenter() != null) {
            VerifyCodePresenter presenter = (VerifyCodePresenter) this.fragment.getPresenter();
            // Both inputs are trimmed. The new password goes in the second argument, and the code
            // goes last, after presenter.verifyToken.
            String password = fragment.binding.etPwd.getText().toString().trim();
            String code = fragment.binding.etCode.getText().toString().trim();
            // A presenter without a userManager also makes the tap do nothing, even though the
            // inputs were already read.
            if (presenter.userManager != null) {
                presenter.userManager.setLoginPassword(
                        presenter.phoneNumber,
                        password,
                        "1",
                        presenter.verifyToken,
                        code).
                        doOnSubscribe(new VerifyCodeLoadingConsumer(presenter)).observeOn(presenter.scheduler).subscribe(
                        new VerifySuccessConsumer(presenter), ErrorHandlers.toast(presenter::onError)::handle);
            }
        }
    }

    FindPwdVerifyCodeClickListener(FindPwdVerifyCodeFragment findPwdVerifyCodeFragment) {
        this.fragment = findPwdVerifyCodeFragment;
    }
}
