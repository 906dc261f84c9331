package com.pridazo.qqx.view;

import com.pridazo.qqx.model.FeaturedBean;

/**
 * Recommended content of the Home tab.
 */
public interface FeaturedView extends BaseView {
    void showFeatured(FeaturedBean featured);

    void onLoadFinished();
}
