/*
 * Backs a trip item detail screen. On every attach where tripItem is set, it fetches that item by
 * id and shows the result. The caller can also add or update an item with a parameter map it
 * builds itself. All three requests bind a loading message, stop at DESTROY_VIEW, deliver on the
 * main scheduler and hide loading on both success and failure. Saves return through
 * ItemDetailAddConsumer or ItemDetailUpdateConsumer to onAddSuccess or onUpdateSuccess, which tell
 * the view which kind of save finished.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.error.ApiError;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.model.TripItem;
import com.pridazo.qqx.view.TripItemDetailView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class TripItemDetailPresenter extends BasePresenter<TripItemDetailView> {

	/**
	 * Set it before attaching to trigger the fetch. The fetched copy is shown but never stored
	 * back here.
	 */
	public TripItem tripItem;
    private final UserManager userManager;
    private final ApiService apiService;
    private final Scheduler scheduler;

	@Override
	public void attachView(TripItemDetailView view) {
		super.attachView(view);

		// No firstLoad guard exists, so each re-attach sends another fetch unless a request is
		// still loading.
		if (this.tripItem != null) {
			String tripItemId = this.tripItem.getId();
            // When a request is already loading, this attach skips the fetch and nothing retries
            // it.
            if (this.apiService != null && !this.view.isLoading()) {
                Map<String, String> params = new HashMap<String, String>();
                params.put("id", tripItemId);
                this.apiService.getTripItemInfo(params)
                    .compose(bindLoading("初始化..."))
					.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
					.observeOn(this.scheduler)
					.subscribe((Response<TripItem> res) -> {
						this.view.hideLoading();
						TripItem tripItem = res.getData();
						this.view.showTripItem(tripItem);
						return;
					}, ErrorHandlers.toast((ApiError e) -> {
						// On failure the loading state is cleared here, before the error message
						// is toasted.
						this.view.hideLoading();
						this.view.showToast(1, e.getMessage());
						return;
					})::handle);
            }
		}
	}

    @Inject
	TripItemDetailPresenter(UserManager userManager,
                            ApiService apiService,
                            @MainScheduler Scheduler scheduler) {
		this.userManager = userManager;
		this.apiService = apiService;
		this.scheduler = scheduler;
	}

	public void addItem(Map<String, String> params) {
        // The map is sent exactly as given; no id, trip or event keys are added, so the caller
        // supplies every field.
        if (this.apiService != null && !this.view.isLoading()) {
            this.apiService.addTripItem(params)
                .compose(bindLoading("正在添加..."))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(this.scheduler)
                .subscribe(new ItemDetailAddConsumer(this), ErrorHandlers.toast((ApiError error) -> {
                    // Success goes through ItemDetailAddConsumer, so only this failure path clears
                    // loading inside this method.
                    this.view.hideLoading();
                    this.view.showToast(1, error.getMessage());
                })::handle);
        }
	}

    final void onAddSuccess() throws Exception {
        this.view.hideLoading();
        // The flag given to onSaveSuccess tells an add (true) from an update (false).
        this.view.onSaveSuccess(true);
    }

    public void updateItem(Map<String, String> params) {
        // The same busy guard applies: an update requested during loading is dropped with no
        // feedback.
        if (this.apiService != null && !this.view.isLoading()) {
            this.apiService.updateTripItem(params)
                .compose(bindLoading("更新中..."))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(this.scheduler)
                .subscribe(new ItemDetailUpdateConsumer(this), ErrorHandlers.toast((ApiError error) -> {
                    // ItemDetailUpdateConsumer runs only on success, so failure must hide loading
                    // here.
                    this.view.hideLoading();
                    this.view.showToast(1, error.getMessage());
                })::handle);
        }
    }

    /**
     * Mirrors onAddSuccess with false, so the view can tell an update from an add.
     */
    final void onUpdateSuccess() throws Exception {
        this.view.hideLoading();
        this.view.onSaveSuccess(false);
    }
}
