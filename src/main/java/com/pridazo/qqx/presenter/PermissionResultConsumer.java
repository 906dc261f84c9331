package com.pridazo.qqx.presenter;

import com.pridazo.qqx.error.ErrorHandlers;

import io.reactivex.functions.Consumer;

/**
 * Result of the contacts permission asked for by the "friend" link. As in PermissionPresenter, a
 * grant hands the contacts to the flag service; a denial was already explained by the prompt's tip.
 */
final class PermissionResultConsumer implements Consumer {
  private final ActionRouteManager manager;

  PermissionResultConsumer(ActionRouteManager manager) {
    this.manager = manager;
  }

  @Override
  public final void accept(Object granted) throws Exception {
    if ((Boolean) granted) {
      manager.appSettings.requestContacts()
          .subscribe(NoOpConsumer.INSTANCE, ErrorHandlers.logOnly()::handle);
    }
  }
}
