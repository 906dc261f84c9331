package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.view.TravelArticleView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * Loads travel articles as soon as a view is attached.
 */
public final class TravelArticlePresenter extends BasePresenter<TravelArticleView> {
  private final ApiService apiService;
  private final Scheduler mainScheduler;
  private final UserManager userManager;

  @Override
  public void attachView(TravelArticleView view) {
    super.attachView(view);
    loadTravelArticles();
  }

  @Inject
  TravelArticlePresenter(UserManager userManager, ApiService apiService, @MainScheduler Scheduler mainScheduler) {
    this.userManager = userManager;
    this.apiService = apiService;
    this.mainScheduler = mainScheduler;
  }

  /**
   * The request is bound to DESTROY_VIEW. Success shows the data and hides loading, and any error
   * only hides loading.
   */
  public void loadTravelArticles() {
    if (apiService != null) {
      apiService
          .getTravelArticleList()
          .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .observeOn(mainScheduler)
          .subscribe(
                  response -> {
                    view.showArticles(response.getData());
                    view.hideLoading();
                  },
                  ErrorHandlers.toast(new ArticleRetryConsumer(this))::handle);
    }
  }

  /**
   * Only hides loading. It starts no new request.
   */
  void retryLoad() throws Exception {
    view.hideLoading();
  }
}
