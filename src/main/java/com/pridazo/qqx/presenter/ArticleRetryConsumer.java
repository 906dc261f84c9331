package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

/**
 * Ignores the error value and calls retryLoad.
 */
final class ArticleRetryConsumer implements Consumer {
  private final TripPresenter2 presenter;

  ArticleRetryConsumer(TripPresenter2 presenter2) {
    this.presenter = presenter2;
  }

  @Override
  public void accept(Object apiError) throws Exception {
    presenter.retryLoad();
  }
}
