/*
 * Loads the home screen. Attaching a view selects the first tab, and loadIndexData fetches the
 * index data and shows it on the main scheduler. The loader and refresh state end on both success
 * and failure, and requests stop when the fragment reaches DESTROY_VIEW.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.IndexData;
import com.pridazo.qqx.view.IndexView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Scheduler;

import javax.inject.Inject;

public final class IndexPresenter extends BasePresenter<IndexView>
{
    private final UserManager userManager;
    private final ApiService apiService;
    private final Scheduler mainScheduler;

    @Inject IndexPresenter(UserManager userManager, ApiService apiService, @MainScheduler Scheduler mainScheduler) {
        this.userManager = userManager;
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
    }

    @Override public void attachView(IndexView mvpView) {
        super.attachView(mvpView);
        // Tab 0 is selected on every attach, not only the first one.
        view.selectTab(0);
    }

    public final void loadIndexData() {
        // Without an injected ApiService the call returns and leaves the view untouched.
        if (apiService == null)
          return;
        apiService.getIndexData()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(mainScheduler)
            .subscribe(response -> {
                        view.hideLoading();
                        view.showIndexData((IndexData) response.getData());
                        view.finishRefresh();
                    }
                    , ErrorHandlers.toast(new IndexErrorConsumer(this))::handle);
    }

    // 错误处理
    final void onIndexError() throws Exception {
        view.hideLoading();
        view.finishRefresh();
    }
}
