/*
 * Presenter for the feedback screen. It holds the API service, main scheduler and user manager,
 * and it hands the message text of a server response to the view's feedback-submitted callback.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.view.FeedbackView;

import io.reactivex.Scheduler;

import javax.inject.Inject;

public final class FeedbackPresenter extends BasePresenter<FeedbackView> {

    private final UserManager userManager;
    public final Scheduler scheduler;
    public final ApiService apiService;

    @Inject
    FeedbackPresenter(ApiService apiService, @MainScheduler Scheduler scheduler, UserManager userManager) {
        this.apiService = apiService;
        this.scheduler = scheduler;
        this.userManager = userManager;
    }

    /**
     * Declares throws Exception so it can serve as an Rx consumer; calling getMessage on a null
     * response throws.
     */
    public final void showMessage(Response response) throws Exception {
        view.onFeedbackSubmitted(response.getMessage());
    }

}
