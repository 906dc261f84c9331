/*
 * Sets up a youth Banner widget from model banners. It collects image URLs, configures the loader,
 * indicator gravity and delay, and attaches a BannerClickListener before starting the widget.
 * setupBanner is the shorthand that uses BannerImageLoader and leaves the gravity unchanged.
 */
package com.pridazo.qqx.utils.android;

import android.text.TextUtils;

import com.pridazo.qqx.view.widget.loader.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public final class BannerUtils {
  public static void setupBanner(Banner banner, List<com.pridazo.qqx.model.Banner> banners, String eventId) {
    setupBannerWithLoader(banner, banners, new BannerImageLoader(), 0, eventId);
  }

  // gravity 类型参考    com.youth.banner.config.BannerConfig.CENTER
  public static void setupBannerWithLoader(Banner banner, List<com.pridazo.qqx.model.Banner> banners, ImageLoader loader, int gravity, String eventId) {
    // Null or empty input returns before touching the widget, so it is neither configured nor
    // started.
    if (banners == null || banners.isEmpty()) {
      return;
    }

    List imageUrls = new ArrayList();
    List<com.pridazo.qqx.model.Banner> shownBanners = new ArrayList<>();
    for (int i = 0; i < banners.size(); i ++) {
      com.pridazo.qqx.model.Banner b = banners.get(i);
      // Null entries and entries without an image are left out of the image list. The click
      // listener gets the matching filtered banners list.
      if (b == null || TextUtils.isEmpty(b.getImage())) {
        continue;
      }
      imageUrls.add(b.getImage());
      shownBanners.add(b);
    }

    // Zero is taken to mean the widget's own indicator gravity is kept.
    if (gravity != 0) {
      banner.setIndicatorGravity(gravity);
    }
    banner.setImageLoader(loader);
    banner.setImages(imageUrls);
    // Each slide is shown for 3000 milliseconds before the widget advances.
    banner.setDelayTime(3000);
    // The listener receives shownBanners rather than banners, so a tapped index matches the
    // filtered images even when entries were skipped.
    banner.setOnBannerListener(new BannerClickListener(shownBanners, eventId));
    banner.start();
  }
}
