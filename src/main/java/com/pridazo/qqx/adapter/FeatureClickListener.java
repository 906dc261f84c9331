/*
 * Click listener for one feature card; it passes the banner captured at bind time to
 * FeatureAdapter.openFeature.
 */
package com.pridazo.qqx.adapter;

import android.view.View;

import com.pridazo.qqx.model.Banner;

final class FeatureClickListener implements View.OnClickListener {
    private final Banner banner;

    FeatureClickListener(Banner banner) {
        this.banner = banner;
    }

    @Override
    public final void onClick(View it) {
        FeatureAdapter.openFeature(banner);
    }
}
