package com.pridazo.qqx.view.activity;

import android.view.View;

import com.pridazo.qqx.bus.RxBus;
import com.pridazo.qqx.event.RouteLimitEvent;
import com.pridazo.qqx.model.ActionLinkRoute;

/**
 * Enter: goes on to the banner that led here, if any, and closes the guide.
 */
final class PermissionEnterListener implements View.OnClickListener {
  private final PermissionActivity activity;

  PermissionEnterListener(PermissionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    PermissionActivity instance = activity;
    // Without a banner, Enter only closes the guide.
    if (instance.banner != null) {
      ActionLinkRoute route = new ActionLinkRoute();
      route.setBanner(instance.banner);
      RxBus.post(new RouteLimitEvent(route));
    }
    // Closes after posting, so the route event is already sent when the guide goes away.
    instance.finish();
  }
}
