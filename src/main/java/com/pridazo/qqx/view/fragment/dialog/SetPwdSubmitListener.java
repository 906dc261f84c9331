/*
 * Submits the new login password. It sends presenter.mobile, the trimmed password, "2", verifyStr
 * and loginName through userManager.setLoginPassword. The result goes to a RetryConsumer on the UI
 * scheduler, and errors go through ErrorHandlers.toast to onSubmitError.
 */
package com.pridazo.qqx.view.fragment.dialog;

import android.view.View;

import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.presenter.LoginPresenter;
import com.pridazo.qqx.presenter.ResetConsumer;
import com.pridazo.qqx.presenter.RetryConsumer;

final class SetPwdSubmitListener implements View.OnClickListener {
    private final LoginSubSetPwdFragment fragment;

    @Override
    public final void onClick(View view) {
        LoginSubSetPwdFragment owner = this.fragment;
        if(owner.getPresenter() != null) {
            LoginPresenter presenter = owner.getPresenter();
            String pwdEdit = owner.binding.pwdEdit.getText().toString().trim();
            // verifyStr and loginName are read from the presenter as they stand at tap time;
            // without a userManager the tap does nothing.
            if(presenter.userManager != null) {
                presenter.userManager.setLoginPassword(presenter.mobile, pwdEdit, "2",
                        presenter.verifyStr, presenter.loginName)
                        .doOnSubscribe(new ResetConsumer(presenter))
                        .observeOn(presenter.uiScheduler)
                        .subscribe(new RetryConsumer(presenter), ErrorHandlers.toast(
                                error -> presenter.onSubmitError(error))::handle);
            }
        }
    }

    SetPwdSubmitListener(LoginSubSetPwdFragment fragment) {
        this.fragment = fragment;
    }

}
