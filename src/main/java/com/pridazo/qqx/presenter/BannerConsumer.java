/*
 * Takes the ad-banner Response from SplashPresenter.loadBanner and shows its Banner payload on the
 * splash view. A null payload leaves the view unchanged.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.model.Banner;
import com.pridazo.qqx.model.Response;

import io.reactivex.functions.Consumer;

final class BannerConsumer implements Consumer {
  private final SplashPresenter presenter;

  @Override
  public final void accept(Object it) {
    SplashPresenter splashPresenter = this.presenter;
    Response response = (Response) it;
    Banner banner = (Banner) response.getData();
    if (banner != null) {
      splashPresenter.view.showBanner(banner);
    }
  }

  BannerConsumer(SplashPresenter presenter) {
    this.presenter = presenter;
  }
}
