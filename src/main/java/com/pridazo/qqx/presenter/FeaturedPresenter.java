/*
 * Loads the first page of featured items every time a view attaches. Results are delivered on the
 * injected scheduler, and the request stops on DESTROY_VIEW. Both outcomes end with
 * view.onLoadFinished: success calls it after showing the data, and failure calls it through
 * FeaturedErrorConsumer and onRecommendError.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.FeaturedBean;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.view.FeaturedView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class FeaturedPresenter
        extends BasePresenter<FeaturedView>
{
    private final UserManager userManager;

    private final ApiService apiService;

    private final Scheduler scheduler;

    /**
     * There is no first-load guard, so every re-attach sends a new request.
     */
    @Override
    public final void attachView(FeaturedView newView)
    {
        // The super call must come first because it stores the view that loadFeatured's callbacks
        // dereference.
        super.attachView((FeaturedView) newView);
        loadFeatured();
    }

    @Inject
    FeaturedPresenter(UserManager userManager, ApiService apiService, @MainScheduler Scheduler scheduler) {
        this.userManager = userManager;
        this.apiService = apiService;
        this.scheduler = scheduler;
    }

    public final void loadFeatured()
    {
        if (apiService != null)
        {
            Map<String, String> map = new HashMap<>();
            // Paging is fixed: it always asks for page 1 with 10 items, and no other page is ever
            // requested.
            map.put("page", "1");
            map.put("page_size", "10");
            apiService.indexRecommend(map).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(scheduler).subscribe(response ->
            {
                // The payload must be a FeaturedBean, or the cast throws before onLoadFinished is
                // reached.
                view.showFeatured((FeaturedBean) ((Response) response).getData());
                view.onLoadFinished();
            }, ErrorHandlers.toast(new FeaturedErrorConsumer(this))::handle);
        }
    }

    /**
     * Package-private so FeaturedErrorConsumer can reach it. It only ends the load; the toast
     * comes from ErrorHandlers.
     */
    final void onRecommendError()
            throws Exception
    {
        view.onLoadFinished();
    }
}
