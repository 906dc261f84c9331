package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

/**
 * Adapts MyCredentialsPresenter.showEmpty to an RxJava Consumer; the emitted value is ignored.
 */
public final class CredentialsConsumer implements Consumer {
  private final MyCredentialsPresenter presenter;

  public CredentialsConsumer(MyCredentialsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object it) throws Exception {
    this.presenter.showEmpty();
  }
}
