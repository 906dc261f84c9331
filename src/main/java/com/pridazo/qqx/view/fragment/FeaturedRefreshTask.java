/*
 * When run, reloads the featured content by casting the fragment's presenter to FeaturedPresenter
 * and calling loadFeatured. FeaturedRefreshListener posts it with a delay after a pull-to-refresh.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.presenter.FeaturedPresenter;

final class FeaturedRefreshTask implements Runnable {
    private final FeaturedFragment fragment;

    @Override
    public final void run() {
        ((FeaturedPresenter) this.fragment.getPresenter()).loadFeatured();
    }

    FeaturedRefreshTask(FeaturedFragment featuredFragment) {
        this.fragment = featuredFragment;
    }
}
