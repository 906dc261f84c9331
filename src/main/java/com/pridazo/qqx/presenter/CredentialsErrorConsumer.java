package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

/**
 * Routes loadCredentials failures to showError, so loading always finishes.
 */
final class CredentialsErrorConsumer implements Consumer {
  private final CredentialsPresenter2 presenter;

  CredentialsErrorConsumer(CredentialsPresenter2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object it) throws Exception {
    this.presenter.showError();
  }
}
