package com.pridazo.qqx.view;

import com.pridazo.qqx.model.TravelArticle;

import java.util.List;

/**
 * Travel guides.
 */
public interface TravelArticleView extends BaseView {
    void showArticles(List<TravelArticle> articles);
}
