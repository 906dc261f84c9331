/*
 * Adapts MyCredentialsPresenter.showError to an RxJava Consumer, so any emitted value only
 * triggers the error display.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

final class CredentialsErrorConsumer implements Consumer {
  private final MyCredentialsPresenter presenter;

  CredentialsErrorConsumer(MyCredentialsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object it) throws Exception {
    this.presenter.showError();
  }
}
