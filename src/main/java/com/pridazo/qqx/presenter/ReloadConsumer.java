package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

/**
 * Reloads the auth list for every item received and ignores the item itself.
 */
final class ReloadConsumer implements Consumer<Object> {
  private final PermissionPresenter presenter;

  @Override
  public void accept(Object object) {
    this.presenter.loadAuthList();
  }

  ReloadConsumer(PermissionPresenter presenter2) {
    this.presenter = presenter2;
  }
}
