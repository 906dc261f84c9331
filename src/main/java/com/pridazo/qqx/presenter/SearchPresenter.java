/*
 * Passes search results to the view. Both response handlers show the SearchInfo only when the
 * response reports success. Both clear methods, reached through SearchClearConsumer and
 * SearchErrorConsumer, show null instead.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.model.SearchInfo;
import com.pridazo.qqx.view.SearchView;

import io.reactivex.Scheduler;

import javax.inject.Inject;

public final class SearchPresenter extends MvpPresenter<SearchView>
{
    private final UserManager userManager;
    public final ApiService apiService;
    public final Scheduler mainScheduler;

    @Inject SearchPresenter(UserManager userManager, ApiService apiService, @MainScheduler Scheduler mainScheduler) {
        this.userManager = userManager;
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
    }

    public final void onSearchRefreshed(Response response) throws Exception {
        // A response that is not a success leaves whatever the view already shows.
        if (response.isSuccess())
            view.showSearchInfo((SearchInfo) response.getData());
    }

    final void clearSearchOnError() throws Exception {
        view.showSearchInfo(null);
    }

    public final void onSearchLoaded(Response response) throws Exception {
        // Same rule as onSearchRefreshed: only a successful response replaces the shown info.
        if (response.isSuccess())
            view.showSearchInfo((SearchInfo) response.getData());
    }

    final void clearSearch() throws Exception {
        view.showSearchInfo(null);
    }
}
