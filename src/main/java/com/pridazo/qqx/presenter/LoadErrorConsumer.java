/*
 * Consumer given to the toast error handler for the user-info refresh in VerifyCodePresenter. It
 * ignores its argument and asks the presenter to close the screen.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

final class LoadErrorConsumer implements Consumer {
  private final VerifyCodePresenter presenter;

  LoadErrorConsumer(VerifyCodePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object o) throws Exception {
    presenter.onLoadError();
  }
}
