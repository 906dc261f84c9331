/*
 * Click handler for a banner row that keeps the view holder and banner captured at bind time and
 * passes them to BannerAdapter.openBanner on a tap.
 */
package com.pridazo.qqx.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pridazo.qqx.model.Banner;

final class BannerClickListener implements View.OnClickListener {
    private final RecyclerView.ViewHolder holder;
    private final Banner banner;
    BannerClickListener(RecyclerView.ViewHolder holder, Banner banner) {
        this.holder = holder;
        this.banner = banner;
    }

    @Override
    public final void onClick(View v) {
        BannerAdapter.openBanner(holder, banner);
    }
}
