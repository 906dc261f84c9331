package com.pridazo.qqx.presenter;

import com.pridazo.qqx.error.ApiError;

import io.reactivex.functions.Consumer;

/**
 * Shows the message of an {@link ApiError} as a toast on the launch view.
 */
final class LoginErrorConsumer implements Consumer {
    private final StartupPresenter presenter;

    LoginErrorConsumer(StartupPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Expects an ApiError; any other value fails the cast with a ClassCastException.
     */
    @Override public void accept(Object object) {
        presenter.launchView.showToast(1, ((ApiError) object).getMessage());
    }
}
