/*
 * Adapts LoginPresenter.onLoginSuccess to an RxJava Consumer, so every emitted response is treated
 * as a success; its content is ignored.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

public final class RetryConsumer implements Consumer {
  private final LoginPresenter presenter;

  public RetryConsumer(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object response) throws Exception {
    this.presenter.onLoginSuccess();
  }
}
