/*
 * Success callback for the token request. It reads the token from the response data and stores it
 * in UserManager before running the next startup step, so the launch dialog check starts only
 * after the token is saved.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.model.TokenInfo;

import io.reactivex.functions.Consumer;

// 保存用户令牌
final class TokenSaveConsumer implements Consumer {
    private final StartupPresenter presenter;
    private final Runnable onTokenReady;

    TokenSaveConsumer(StartupPresenter startupPresenter, Runnable openDialogRunnable) {
        presenter = startupPresenter;
        onTokenReady = openDialogRunnable;
    }

    @Override public void accept(Object response) {
        final StartupPresenter startupPresenter = presenter;
        final Runnable openDialogRunnable = this.onTokenReady;
        String token = ((Response<TokenInfo>) response).getData().getToken();
        startupPresenter.userManager.setToken(token);
        openDialogRunnable.run();
    }
}
