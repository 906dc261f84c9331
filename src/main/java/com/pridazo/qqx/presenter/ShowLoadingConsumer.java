/*
 * Adapts LoginPresenter.showSubmitting to an RxJava Consumer, so each emission puts the presenter
 * into its submitting state; the value is ignored.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer implements Consumer<Object> {
  private final LoginPresenter presenter;

  public ShowLoadingConsumer(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object it) throws Exception {
    this.presenter.showSubmitting();
  }
}
