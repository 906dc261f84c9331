/*
 * Forwards a tap on a banner icon to the adapter's onBannerSelected callback, passing the banner
 * captured at bind time; the callback is read at click time.
 */
package com.pridazo.qqx.adapter;

import android.view.View;

import com.pridazo.qqx.model.Banner;

final class BannerIconClickListener implements View.OnClickListener {
    private final BannerIconAdapter adapter;
    private final Banner banner;

    BannerIconClickListener(BannerIconAdapter adapter, Banner banner) {
        this.adapter = adapter;
        this.banner = banner;
    }

    @Override
    public final void onClick(View it) {
        adapter.onBannerSelected.onReceiveValue(banner);
    }
}
