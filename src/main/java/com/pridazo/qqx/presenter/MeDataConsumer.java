/*
 * Success callback for the user-info refresh in MePresenter.loadMeData. It ignores the result and
 * redraws the view from the current login state.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

final class MeDataConsumer implements Consumer {
  private final MePresenter presenter;

  MeDataConsumer(MePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object it) throws Exception {
    this.presenter.onUserRefresh();
  }
}
