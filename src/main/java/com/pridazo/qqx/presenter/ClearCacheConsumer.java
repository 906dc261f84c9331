/*
 * Forwards each emission to LoginPresenter.setCountdownState, using the key fixed at construction.
 * The emitted value itself is ignored.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

final class ClearCacheConsumer implements Consumer<Object> {
  private final LoginPresenter presenter;
  private final String key;

  ClearCacheConsumer(LoginPresenter presenter, String key) {
    this.presenter = presenter;
    this.key = key;
  }

  @Override
  public final void accept(Object delay) throws Exception {
    this.presenter.setCountdownState(key);
  }
}
