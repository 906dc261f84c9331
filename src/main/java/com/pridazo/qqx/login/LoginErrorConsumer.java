package com.pridazo.qqx.login;

import com.pridazo.qqx.utils.android.ToastUtils;

import io.reactivex.functions.Consumer;

final class LoginErrorConsumer implements Consumer {
    private final OneKeyLoginManager login;

    LoginErrorConsumer(OneKeyLoginManager login) {
        super();
        this.login = login;
    }

    @Override
    public final void accept(Object error) {
        ToastUtils.showError(((Throwable) error).getMessage());
        login.fallbackToOtherLogin();
    }
}
