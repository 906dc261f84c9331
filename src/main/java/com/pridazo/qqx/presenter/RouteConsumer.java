package com.pridazo.qqx.presenter;

import com.pridazo.qqx.model.ActionLinkRoute;

import io.reactivex.functions.Consumer;

/**
 * Error path of the background loan-visit confirmation: the route's view is enabled again, so the
 * item can be tapped once more.
 */
final class RouteConsumer implements Consumer {
  private final ActionLinkRoute route;

  RouteConsumer(ActionLinkRoute route) {
    this.route = route;
  }

  @Override
  public final void accept(Object error) throws Exception {
    ActionRouteManager.enableRouteView(this.route);
  }
}
