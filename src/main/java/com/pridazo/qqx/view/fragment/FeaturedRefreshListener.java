/*
 * Answers a pull-to-refresh gesture on the featured screen by posting a FeaturedRefreshTask to the
 * fragment's refreshView.
 */
package com.pridazo.qqx.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class FeaturedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final FeaturedFragment fragment;

    @Override
    public final void onRefresh() {
        // View.postDelayed takes milliseconds, so the reload starts about two seconds after the
        // gesture, on the view's message queue.
        this.fragment.refreshView.postDelayed(new FeaturedRefreshTask(this.fragment), 2000);
    }

    FeaturedRefreshListener(FeaturedFragment featuredFragment) {
        this.fragment = featuredFragment;
    }
}
