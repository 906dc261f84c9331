/*
 * Error callback for the startup token request. It casts the error to ApiError and shows its
 * message through the presenter's launchView, passing 1 as the first argument.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.error.ApiError;

import io.reactivex.functions.Consumer;

// 启动页面异常
final class StartupErrorConsumer implements Consumer
{
    private final StartupPresenter presenter;

    StartupErrorConsumer(StartupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object error) {
        StartupPresenter startupPresenter = this.presenter;
        startupPresenter.launchView.showMessage(1,
                ((ApiError) error).getMessage());
    }
}
