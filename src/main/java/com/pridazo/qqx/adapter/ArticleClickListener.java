/*
 * Click listener for one travel-article row. It keeps the article and its position from bind time
 * and passes both to TravelArticleAdapter.openArticle, which turns the position into the route's
 * 1-based index.
 */
package com.pridazo.qqx.adapter;

import android.view.View;

import com.pridazo.qqx.model.TravelArticle;

final class ArticleClickListener implements View.OnClickListener {
    private final TravelArticle article;
    private final int position;

    ArticleClickListener(TravelArticle article, int position) {
        this.article = article;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        TravelArticleAdapter.openArticle(article, position);
    }
}
