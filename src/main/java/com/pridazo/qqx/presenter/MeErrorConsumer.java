/*
 * Error callback for that same refresh, wrapped in ErrorHandlers.toast. It also ignores the error
 * and redraws the view from the current login state.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

final class MeErrorConsumer implements Consumer {
  private final MePresenter presenter;

  MeErrorConsumer(MePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object it) throws Exception {
    this.presenter.onRetry();
  }
}
