/*
 * Success consumer for the user-info refresh in VerifyCodePresenter; it ignores the item and has
 * the presenter read the saved phone again.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

final class LoadSavedPhoneConsumer implements Consumer {
  private final VerifyCodePresenter presenter;

  LoadSavedPhoneConsumer(VerifyCodePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object o) throws Exception {
    presenter.loadSavedPhone();
  }
}
