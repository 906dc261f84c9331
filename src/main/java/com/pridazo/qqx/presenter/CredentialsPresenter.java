/*
 * Sends delete requests for a credential and turns the outcome into view calls: on success the
 * view closes, otherwise it shows a toast. Each request shows a loading message, ends when the
 * view is destroyed, and delivers results on the injected scheduler. The remaining methods forward
 * user actions straight to the attached view.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ApiError;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.CredentialsInfo;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.view.CredentialsDetailView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter for a CredentialsDetailView: delete requests plus handlers for loaded or failed credentials.
 */
public final class CredentialsPresenter
        extends BasePresenter<CredentialsDetailView>
{
    private final UserManager userManager;

    public final ApiService apiService;

    public final Scheduler scheduler;

    @Inject
    CredentialsPresenter(UserManager userManager, ApiService apiService, @MainScheduler Scheduler scheduler) {
        this.userManager = userManager;
        this.apiService = apiService;
        this.scheduler = scheduler;
    }

    /**
     * Hides loading before showing the data. The response payload must be a CredentialsInfo, or
     * the cast throws.
     */
    public final void onCredentialsLoaded(Response response)
            throws Exception
    {
        view.hideLoading();
        view.showCredentials((CredentialsInfo) response.getData());
    }

    public final void onCredentialsError(ApiError error)
            throws Exception
    {
        view.hideLoading();
        view.showToast(1, error.getMessage());
    }

    /**
     * The attached view is required because it is read in the guard. A call while the view is
     * already loading is dropped, so a second tap cannot send a duplicate delete.
     */
    public final void deleteCredentials(String id) {
        if (apiService != null && !view.isLoading()) {
            Map<String, String> map = new HashMap<>();
            map.put("id", id);
            // The order matters: bindLoading shows the message on a BaseView, bindUntilEvent
            // disposes the request on DESTROY_VIEW, and observeOn moves the callbacks onto the
            // scheduler before they touch the view.
            apiService.deleteCredentials(map).compose(bindLoading("正在删除中...")).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(scheduler).subscribe(response -> {
                view.hideLoading();
                // A response that arrives but is not a success still counts as a failure. It keeps
                // the view open and toasts the server's message.
                if ((response != null) && (response.isSuccess())) {
                    view.close();
                }
                else {
                    view.showToast(1, response.getMessage());
                }
            }, ErrorHandlers.toast((ApiError error) -> {
                view.hideLoading();
                view.showToast(1, error.getMessage());
            })::handle);
        }
    }

    /**
     * share, download and confirmDelete change no presenter state; they only relay the action to
     * the view.
     */
    public final void share() {
        view.share();
    }

    public final void download() {
        view.download();
    }

    public final void confirmDelete() {
        view.confirmDelete();
    }
}
