package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

/**
 * Adapts LoginPresenter.checkVerifyCode to an RxJava Consumer; the emitted value is ignored.
 */
public final class InitConsumer implements Consumer<Object> {
  private final LoginPresenter presenter;

  public InitConsumer(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object it) throws Exception {
    this.presenter.checkVerifyCode();
  }
}
