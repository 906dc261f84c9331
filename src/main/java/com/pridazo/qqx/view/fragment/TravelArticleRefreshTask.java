package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.presenter.TravelArticlePresenter;

final class TravelArticleRefreshTask implements Runnable {

    private final TravelArticleFragment fragment;

    /**
     * The fragment's presenter must be a TravelArticlePresenter, or this cast throws.
     */
    @Override
    public final void run() {
        ((TravelArticlePresenter) this.fragment.getPresenter()).loadTravelArticles();
    }

    TravelArticleRefreshTask(TravelArticleFragment fragment) {
        this.fragment = fragment;
    }
}
