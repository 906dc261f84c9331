/*
 * Presents the trip-add screen through six callbacks: start, stop, success, failure, cancel and
 * retry. A matching one-method RxJava Consumer in this package calls each of them. Each callback
 * hides the view's loading indicator, reports success to the view, or does both. The injected user
 * manager, API service, scheduler and app config are stored, but no callback reads them. Every
 * callback dereferences the inherited view field, so it must be attached before any consumer
 * fires.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.view.TripAddView;

import io.reactivex.Scheduler;

import javax.inject.Inject;

public final class TripAddPresenter extends MvpPresenter<TripAddView> {

    private final UserManager userManager;
    public final ApiService apiService;
    public final Scheduler scheduler;
    private final AppConfig appConfig;

	@Inject
    TripAddPresenter(UserManager userManager,
                     ApiService apiService,
                     @MainScheduler Scheduler scheduler,
                     AppConfig appConfig) {
        this.userManager = userManager;
        this.apiService = apiService;
        this.scheduler = scheduler;
        this.appConfig = appConfig;
	}

    /**
     * Start and success both hide loading and report success; cancel reports success without hiding
     * loading.
     */
    final void onStart() throws Exception {
        this.view.hideLoading();
        this.view.onSuccess();
    }

    final void onStop() throws Exception {
        this.view.hideLoading();
    }

    final void onSuccess() throws Exception {
        this.view.hideLoading();
        this.view.onSuccess();
    }

    final void onFailure() throws Exception {
        this.view.hideLoading();
    }

    final void onCancel() throws Exception {
        this.view.onSuccess();
    }

    /**
     * Like onStop and onFailure, this only hides the loading indicator and never reports success
     * to the view.
     */
    final void onRetry() throws Exception {
        this.view.hideLoading();
    }

}
