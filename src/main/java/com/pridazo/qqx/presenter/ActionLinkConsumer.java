package com.pridazo.qqx.presenter;

import com.pridazo.qqx.model.ActionLinkRoute;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted item and calls onLoanReady with the route captured at construction.
 */
final class ActionLinkConsumer implements Consumer {
  private final ActionRouteManager presenter;
  private final ActionLinkRoute route;

  ActionLinkConsumer(ActionRouteManager presenter2, ActionLinkRoute route2) {
    this.presenter = presenter2;
    this.route = route2;
  }

  @Override
  public void accept(Object object) throws Exception {
    this.presenter.onLoanReady(this.route);
  }
}
