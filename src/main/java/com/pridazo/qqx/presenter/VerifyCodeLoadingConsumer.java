/*
 * Rx consumer that ignores its item and puts the verify-code view into its loading state through
 * the presenter.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

public final class VerifyCodeLoadingConsumer implements Consumer<Object> {
  private final VerifyCodePresenter presenter;

  public VerifyCodeLoadingConsumer(
      VerifyCodePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object o) throws Exception {
    presenter.showLoading();
  }
}
