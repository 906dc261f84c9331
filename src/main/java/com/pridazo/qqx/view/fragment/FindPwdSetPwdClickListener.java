/*
 * On tap, sends a new password to UserManager.setLoginPassword. The password is the trimmed text
 * of the fragment's password field, sent with the verifyString and verifyCode the fragment already
 * holds and the phone number kept by the ForgetPasswordPresenter. The presenter's consumers then
 * handle the loading state, the saved result and any error.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.presenter.ForgetPasswordLoadingConsumer;
import com.pridazo.qqx.presenter.ForgetPasswordPresenter;
import com.pridazo.qqx.presenter.ForgetPasswordSaveConsumer;

final class FindPwdSetPwdClickListener implements View.OnClickListener {
    private final FindPwdSetPwdFragment fragment;

    @Override
    public final void onClick(View view) {
        // Without a presenter, or when the presenter has no userManager, the tap sends nothing and
        // shows nothing.
        if (this.fragment.getPresenter() != null) {
            ForgetPasswordPresenter presenter = (ForgetPasswordPresenter) this.fragment.getPresenter();
            // Only the password comes from an input. Input that is only spaces trims to an empty
            // string and is still sent.
            String password = fragment.binding.etPwd.getText().toString().trim();
            String verifyString = fragment.verifyString;
            String verifyCode = fragment.verifyCode;
            if (presenter.userManager != null) {
                // The loading consumer runs on subscription and the success consumer on
                // presenter.scheduler. API failures go through ErrorHandlers.toast to
                // presenter.onError.
                presenter.userManager.setLoginPassword(
                        presenter.phoneNumber,
                        password,
                        "1",
                        verifyString,
                        verifyCode).doOnSubscribe(new ForgetPasswordLoadingConsumer(presenter))
                        .observeOn(presenter.scheduler).
                        subscribe(new ForgetPasswordSaveConsumer(presenter), ErrorHandlers.toast(
                                presenter::onError)::handle);
            }
        }
    }

    FindPwdSetPwdClickListener(FindPwdSetPwdFragment findPwdSetPwdFragment) {
        this.fragment = findPwdSetPwdFragment;
    }
}
