/*
 * Rx consumer that ignores its item and tells ForgetPasswordPresenter that the save succeeded.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

public final class ForgetPasswordSaveConsumer implements Consumer {
  private final ForgetPasswordPresenter presenter;

  public ForgetPasswordSaveConsumer(
      ForgetPasswordPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object o) throws Exception {
    presenter.onSaveSuccess();
  }
}
