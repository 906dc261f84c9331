package com.pridazo.qqx.view;

import com.pridazo.qqx.model.SearchResultBase;

import java.util.List;

/**
 * Country search results.
 */
public interface ArticleListView extends BaseView {
    void showResults(List<SearchResultBase> results);
}
