package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

/**
 * Adapts CredentialsPresenter2.showEmpty to an RxJava Consumer; the emitted value is ignored.
 */
public final class CredentialsConsumer implements Consumer {
  private final CredentialsPresenter2 presenter;

  public CredentialsConsumer(CredentialsPresenter2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object it) throws Exception {
    this.presenter.showEmpty();
  }
}
