/*
 * Drives a form that either edits an existing trip item or adds a new one to a trip. On the first
 * attach it fetches the item named by tripItem and shows the server's copy, storing it back in
 * tripItem; with no item it shows null. saveItem chooses update or add by whether tripItem is set,
 * puts id, or trip_id and event_type, into the caller's map, and sends it. Results return through
 * EventUpdateConsumer or EventAddConsumer to onUpdateSuccess or onAddSuccess.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.error.ApiError;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.model.TripEventType;
import com.pridazo.qqx.model.TripItem;
import com.pridazo.qqx.view.TripEventView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class TripEventPresenter extends BasePresenter<TripEventView> {

	/**
	 * Read only on the add path, when tripItem is null, where it is sent as trip_id.
	 */
	public String tripId;
	/**
	 * Dereferenced on the add path, so it must be non-null whenever tripItem is null.
	 */
	public TripEventType eventType;
	/**
	 * Decides update versus add in saveItem. After the first fetch it holds the server's copy of
	 * the item.
	 */
	public TripItem tripItem;
    private final UserManager userManager;
    private final ApiService apiService;
    private final Scheduler scheduler;

	@Override
	public void attachView(TripEventView view) {
		super.attachView(view);

		// firstLoad is cleared before any check. A later re-attach neither refetches nor calls
		// showTripItem, even when the guard below skipped this fetch.
		if (this.firstLoad) {
			this.firstLoad = false;
			if (this.tripItem != null) {
				String tripItemId = this.tripItem.getId();
	            // If a request is already showing loading, the fetch is skipped and is not retried
	            // afterwards.
	            if (this.apiService != null && !this.view.isLoading()) {
	                Map<String, String> params = new HashMap<String, String>();
	                params.put("id", tripItemId);
	                this.apiService.getTripItemInfo(params)
	                    .compose(bindLoading("初始化..."))
						.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
						.observeOn(this.scheduler)
						.subscribe((Response<TripItem> res) -> {
							this.view.hideLoading();
							// Storing the fetched item means a later saveItem sends the id of the
							// server's copy.
							this.tripItem = res.getData();
							this.view.showTripItem(this.tripItem);
							return;
						}, ErrorHandlers.toast((ApiError e) -> {
							this.view.hideLoading();
							this.view.showToast(1, e.getMessage());
							return;
						})::handle);
	            }
			} else {
				// With no item to edit, the view receives null, which is the add case.
				this.view.showTripItem(null);
			}
		}
	}

    @Inject
	TripEventPresenter(UserManager userManager,
					   ApiService apiService,
					   @MainScheduler Scheduler scheduler) {
		this.userManager = userManager;
		this.apiService = apiService;
		this.scheduler = scheduler;
	}

	public void saveItem(Map<String, String> params) {
		// An empty map is ignored entirely: nothing is sent and the view gets no feedback.
		if (params.size() > 0) {
			if (this.tripItem != null) {
				// The caller's map is modified in place. A reused map keeps id here, or trip_id
				// and event_type on the add path.
				params.put("id", this.tripItem.getId());
				// A save requested while the view is loading is dropped silently.
				if (this.apiService != null && !this.view.isLoading()) {
	                this.apiService.updateTripItem(params)
	                    .compose(bindLoading("更新中..."))
	                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
	                    .observeOn(this.scheduler)
	                    .subscribe(new EventUpdateConsumer(this), ErrorHandlers.toast((ApiError error) -> {
	                        // This failure path must hide loading itself, because
	                        // EventUpdateConsumer runs only on success.
	                        this.view.hideLoading();
	                        this.view.showToast(1, error.getMessage());
	                    })::handle);
	            }
			} else {
				params.put("trip_id", this.tripId);
				// Throws NullPointerException if eventType was never assigned.
				params.put("event_type", this.eventType.getEventType());
				if (this.apiService != null && !this.view.isLoading()) {
		            this.apiService.addTripItem(params)
		                .compose(bindLoading("正在添加..."))
		                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
		                .observeOn(this.scheduler)
		                .subscribe(new EventAddConsumer(this), ErrorHandlers.toast((ApiError error) -> {
		                    this.view.hideLoading();
		                    this.view.showToast(1, error.getMessage());
		                })::handle);
		        }
			}
		}
	}

    final void onAddSuccess() throws Exception {
        this.view.hideLoading();
        // The onSubmitResult flag separates add (true) from update (false).
        this.view.onSubmitResult(true);
    }

    /**
     * Passes false, matching the add-versus-update flag in onAddSuccess.
     */
    final void onUpdateSuccess() throws Exception {
        this.view.hideLoading();
        this.view.onSubmitResult(false);
    }

    /**
     * Forwards the flag to the view's startLocating; the loading indicator is not involved.
     */
    public void setLoading(boolean flag) {
        this.view.startLocating(flag);
    }

}
