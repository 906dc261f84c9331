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
        // Skips the request while the presenter or its userManager is unset.
        if (this.fragment.getPresenter() != null) {
            VerifyCodePresenter presenter = (VerifyCodePresenter) this.fragment.getPresenter();
            // Both inputs are trimmed. The code goes in the second argument, and the extra input
            // goes last, after presenter.verifyToken.
            String code = fragment.binding.codeInput.getText().toString().trim();
            String extra = fragment.binding.extraInput.getText().toString().trim();
            if (presenter.userManager != null) {
                // The loading consumer fires on subscribe, and success is observed on
                // presenter.scheduler. Errors reach presenter.onError.
                presenter.userManager.bindAccount(
                        presenter.phoneNumber,
                        code,
                        "1",
                        presenter.verifyToken,
                        extra).
                        doOnSubscribe(new VerifyCodeLoadingConsumer(presenter)).observeOn(presenter.scheduler).subscribe(
                        new VerifySuccessConsumer(presenter), ErrorHandlers.logOnlyHandler(presenter::onError)::accept);
            }
        }
    }

    FindPwdVerifyCodeClickListener(FindPwdVerifyCodeFragment findPwdVerifyCodeFragment) {
        this.fragment = findPwdVerifyCodeFragment;
    }
}
