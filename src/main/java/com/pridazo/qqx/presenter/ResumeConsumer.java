package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

/**
 * Marks the SMS verification code as loading on the login view.
 */
public final class ResumeConsumer implements Consumer<Object> {
    private final LoginPresenter presenter;

    public ResumeConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The emitted value is ignored; an exception from the presenter propagates to the stream.
     */
    @Override public void accept(Object object) throws Exception {
        presenter.showCodeLoading();
    }
}
