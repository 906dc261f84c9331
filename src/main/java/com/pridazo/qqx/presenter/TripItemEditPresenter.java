/*
 * Backs an edit screen for a trip item. On the first attach with tripItem set, it fetches that
 * item by id and shows it. addItem and updateItem send caller-built maps and route success through
 * ItemEditAddConsumer or ItemEditUpdateConsumer to onAddSuccess or onUpdateSuccess. Each request
 * binds a loading message, stops at DESTROY_VIEW and hides loading on success or failure. onStart
 * and onStop only forward to the view's location and contact requests.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.error.ApiError;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.model.TripItem;
import com.pridazo.qqx.view.TripItemEditView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class TripItemEditPresenter extends BasePresenter<TripItemEditView> {

	/**
	 * Must be set before attach for the initial fetch. The fetched copy is shown but not stored
	 * here.
	 */
	public TripItem tripItem;
    private final UserManager userManager;
    private final ApiService apiService;
    private final Scheduler scheduler;

	@Override
	public void attachView(TripItemEditView view) {
		super.attachView(view);

		// An attach while tripItem is null leaves firstLoad true, so a later attach after tripItem
		// is set still fetches.
		if (this.firstLoad && this.tripItem != null) {
			String tripItemId = this.tripItem.getId();
            // The busy check can skip the fetch, and firstLoad is cleared below anyway, so that
            // fetch never happens.
            if (this.apiService != null && !this.view.isLoading()) {
                Map<String, String> params = new HashMap<String, String>();
                params.put("id", tripItemId);
                this.apiService.getTripItemInfo(params)
                    .compose(bindLoading("初始化..."))
					.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
					.observeOn(this.scheduler)
					.subscribe((Response<TripItem> res) -> {
						this.view.hideLoading();
						// This local shadows the field, so the fetched item only reaches the view.
						TripItem tripItem = res.getData();
						this.view.showTripItem(tripItem);
						return;
					}, ErrorHandlers.toast((ApiError e) -> {
						this.view.hideLoading();
						this.view.showToast(1, e.getMessage());
						return;
					})::handle);
            }
			// Cleared after the request is subscribed, even if the guard skipped it, so later
			// attaches never fetch.
			this.firstLoad = false;
		}
	}

    @Inject
	TripItemEditPresenter(UserManager userManager,
                          ApiService apiService,
                          @MainScheduler Scheduler scheduler) {
		this.userManager = userManager;
		this.apiService = apiService;
		this.scheduler = scheduler;
	}

	public void addItem(Map<String, String> params) {
        // An add requested while loading is dropped silently, and the map is sent unchanged.
        if (this.apiService != null && !this.view.isLoading()) {
            this.apiService.addTripItem(params)
                .compose(bindLoading("正在添加..."))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(this.scheduler)
                .subscribe(new ItemEditAddConsumer(this), ErrorHandlers.toast((ApiError error) -> {
                    // ItemEditAddConsumer runs only on success, so failure hides loading here.
                    this.view.hideLoading();
                    this.view.showToast(1, error.getMessage());
                })::handle);
        }
	}

    final void onAddSuccess() throws Exception {
        this.view.hideLoading();
        // onSaveSuccess(true) marks an add, and onUpdateSuccess passes false for an update.
        this.view.onSaveSuccess(true);
    }

    public void updateItem(Map<String, String> params) {
        // Same busy guard: an update during loading is ignored with no feedback.
        if (this.apiService != null && !this.view.isLoading()) {
            this.apiService.updateTripItem(params)
                .compose(bindLoading("更新中..."))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(this.scheduler)
                .subscribe(new ItemEditUpdateConsumer(this), ErrorHandlers.toast((ApiError error) -> {
                    // The failure path must hide loading itself, before the error message is
                    // toasted.
                    this.view.hideLoading();
                    this.view.showToast(1, error.getMessage());
                })::handle);
        }
    }

    final void onUpdateSuccess() throws Exception {
        this.view.hideLoading();
        // false marks an update, as opposed to the true sent by onAddSuccess.
        this.view.onSaveSuccess(false);
    }

    /**
     * Only asks the view to request a location; no API call or loading state is involved.
     */
    public void onStart() {
        this.view.requestLocation();
    }

    public void onStop() {
        // Only asks the view to open contact picking.
        this.view.pickContact();
    }

}
