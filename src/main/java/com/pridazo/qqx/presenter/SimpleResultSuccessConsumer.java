/*
 * Rx consumer that ignores its item and reports success to SimpleResultPresenter, which forwards
 * it to the view.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

public final class SimpleResultSuccessConsumer implements Consumer {
  private final SimpleResultPresenter presenter;

  public SimpleResultSuccessConsumer(SimpleResultPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object o) throws Exception {
    presenter.onSuccess();
  }
}
