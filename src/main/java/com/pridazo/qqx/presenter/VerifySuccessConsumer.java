/*
 * Rx consumer that ignores its item and lets VerifyCodePresenter finish a successful verification:
 * it stops loading, shows a toast and closes the screen.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

public final class VerifySuccessConsumer implements Consumer {
  private final VerifyCodePresenter presenter;

  public VerifySuccessConsumer(VerifyCodePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object o) throws Exception {
    presenter.onVerifySuccess();
  }
}
