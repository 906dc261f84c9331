package com.pridazo.qqx.view.activity;

import com.pridazo.qqx.presenter.ArticleListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets SearchResultActivity's presenter.
 */
public final class SearchResultActivity_MembersInjector implements MembersInjector {
  public static MembersInjector<SearchResultActivity> create(
          Provider<ArticleListPresenter> presenterProvider) {
    // The injector keeps the provider and asks it for a presenter on every injection.
    return new SearchResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public final void injectMembers(Object instance) {
    SearchResultActivity activity = (SearchResultActivity) instance;
    // Casting null does not throw, so this check is what rejects a null target.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on every injection; whether it is the same presenter is up to the provider.
    activity.presenter = presenterProvider.get();
  }

  private SearchResultActivity_MembersInjector(
          Provider<ArticleListPresenter> presenterProvider) {
    // Checked only with assertions enabled; otherwise a null provider fails in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  private final Provider<ArticleListPresenter> presenterProvider;
}
