/*
 * Turns a banner tap into an ActionLinkRoute carrying the event id, a one-based position and the
 * tapped banner, and posts it on RxBus as a RouteLimitEvent.
 */
package com.pridazo.qqx.utils.android;

import com.pridazo.qqx.event.RouteLimitEvent;
import com.pridazo.qqx.model.ActionLinkRoute;
import com.pridazo.qqx.model.Banner;
import com.pridazo.qqx.bus.RxBus;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

final class BannerClickListener implements OnBannerListener {
  private final List banners;
  private final String eventId;

  @Override
  public final void OnBannerClick(int i) {
    List localBanners = banners;
    // The index comes from the widget and is looked up in the list given at construction, so that
    // list must match the images shown. Index 0 is reported as position "1".
    Banner banner = (Banner) localBanners.get(i);
    ActionLinkRoute route = new ActionLinkRoute();
    route.setEventId(eventId);
    route.setPosition(String.valueOf(i + 1));
    route.setBanner(banner);
    RxBus.post(new RouteLimitEvent(route));
  }

  BannerClickListener(List localBanners, String eventId) {
    this.banners = localBanners;
    this.eventId = eventId;
  }
}
