package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

/**
 * Adapts LoginPresenter.showSetPwdLoading to an RxJava Consumer; the emitted value is ignored.
 */
public final class ResetConsumer implements Consumer<Object> {
  private final LoginPresenter presenter;

  public ResetConsumer(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object it) throws Exception {
    this.presenter.showSetPwdLoading();
  }
}
