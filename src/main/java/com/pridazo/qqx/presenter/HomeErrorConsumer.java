/*
 * Error callback that HomePresenter.loadHomeData wraps in ErrorHandlers.toast. Any failure calls
 * onHomeError, which ends the refresh.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

final class HomeErrorConsumer implements Consumer {
  private final HomePresenter presenter;

  HomeErrorConsumer(HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object it) throws Exception {
    this.presenter.onHomeError();
  }
}
