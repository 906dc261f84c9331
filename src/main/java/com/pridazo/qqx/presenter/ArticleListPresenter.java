package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.view.ArticleListView;

import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;

public final class ArticleListPresenter extends MvpPresenter<ArticleListView> {
  public final ApiService apiService;

  private final UserManager userManager;

  public final Scheduler mainScheduler;

  @Inject
  ArticleListPresenter(UserManager userManager, ApiService apiService, @MainScheduler Scheduler mainScheduler) {
    this.userManager = userManager;
    this.apiService = apiService;
    this.mainScheduler = mainScheduler;
  }

  /**
   * Passes the data on as a raw List only for a successful response. A failed response leaves the
   * view unchanged, and data that is not a List throws on the cast.
   */
  public void showArticles(Response response) throws Exception {
    if (response.isSuccess()) {
      this.view.showResults((List) response.getData());
    }
  }
}
