/*
 * Rx consumer that ignores its item and puts the forget-password view into its loading state
 * through the presenter.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

public final class ForgetPasswordLoadingConsumer implements Consumer<Object> {
  private final ForgetPasswordPresenter presenter;

  public ForgetPasswordLoadingConsumer(
      ForgetPasswordPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object o) throws Exception {
    presenter.showLoading();
  }
}
