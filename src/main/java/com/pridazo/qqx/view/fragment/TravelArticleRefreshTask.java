package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.presenter.TripPresenter2;

final class TravelArticleRefreshTask implements Runnable {

    private final TravelArticleFragment fragment;

    /**
     * The fragment's presenter must be a TripPresenter2, or this cast throws.
     */
    @Override
    public final void run() {
        ((TripPresenter2) this.fragment.getPresenter()).loadTravelArticles();
    }

    TravelArticleRefreshTask(TravelArticleFragment fragment) {
        this.fragment = fragment;
    }
}
