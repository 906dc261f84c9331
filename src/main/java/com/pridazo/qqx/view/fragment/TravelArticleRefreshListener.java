/*
 * On a swipe-to-refresh gesture, posts a TravelArticleRefreshTask on the refresh layout to run
 * 2000 ms later; that task asks the fragment's presenter to reload the travel articles.
 */
package com.pridazo.qqx.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class TravelArticleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final TravelArticleFragment fragment;

    @Override
    public final void onRefresh() {
        TravelArticleFragment f = this.fragment;

        f.refreshLayout.postDelayed(new TravelArticleRefreshTask(f), 2000L);
    }

    TravelArticleRefreshListener(TravelArticleFragment fragment) {
        this.fragment = fragment;
    }
}
