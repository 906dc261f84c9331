package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

/**
 * Ignores the error value and calls retryLoad.
 */
final class ArticleRetryConsumer implements Consumer {
  private final TravelArticlePresenter presenter;

  ArticleRetryConsumer(TravelArticlePresenter presenter2) {
    this.presenter = presenter2;
  }

  @Override
  public void accept(Object apiError) throws Exception {
    presenter.retryLoad();
  }
}
