/*
 * Fetches the protocol configuration once per presenter and hands it to the view, or shows a toast
 * on failure. The request stops on DESTROY_VIEW and delivers its result on the injected scheduler.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.error.ApiError;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.view.ProtocolView;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Scheduler;

import javax.inject.Inject;

public final class ProtocolPresenter
        extends BasePresenter<ProtocolView>
{
    private final ApiService apiService;

    private final Scheduler scheduler;

    @Override
    public final void attachView(ProtocolView newView) {
        super.attachView((ProtocolView) newView);
        // firstLoad is cleared before the request, so later attaches never fetch again. It is
        // cleared even when apiService is null or the request fails, so no later attach retries
        // either.
        if (firstLoad) {
            firstLoad = false;
            if (apiService != null) {
                apiService.getProtocolConfig().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(scheduler).subscribe(response -> {
                    view.showProtocolConfig(response.getData());
                }, ErrorHandlers.toast((ApiError error) -> {
                    view.showToast(1, error.getMessage());
                })::handle);
            }
        }
    }

    @Inject
    ProtocolPresenter(ApiService apiService, @MainScheduler Scheduler scheduler) {
        this.apiService = apiService;
        this.scheduler = scheduler;
    }
}
