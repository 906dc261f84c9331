/*
 * Presenter for screens that send one request and only report its outcome. onSuccess, reached
 * through SimpleResultSuccessConsumer, forwards to the view's success callback. onError shows the
 * error message as a toast.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ApiError;
import com.pridazo.qqx.view.SimpleResultView;

import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * 用于处理通用的请求，成功返回页面进行相关提示
 */

public final class SimpleResultPresenter extends BasePresenter<SimpleResultView> {

    public final UserManager userManager;
    private final ApiService apiService;
    public final Scheduler scheduler;


    @Inject
    SimpleResultPresenter(UserManager userManager, ApiService apiService, @MainScheduler Scheduler scheduler) {
        this.userManager = userManager;
        this.apiService = apiService;
        this.scheduler = scheduler;
    }

    /**
     * Package-private, so the success consumer in this package can call it.
     */
    final void onSuccess() throws Exception {
        view.onSuccess();
    }

    public final void onError(ApiError error) throws Exception {
        view.showToast(1, error.getMessage());
    }

}
