/*
 * Loads one trip's detail each time a view attaches, as long as the public trip field was set
 * beforehand. It asks the API service for that trip's id with a screenshot parameter. On the
 * injected main scheduler it then either shows the returned detail or shows the API error's
 * message as a toast. The request is bound to the fragment lifecycle and ends at DESTROY_VIEW.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.error.ApiError;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.model.Trip;
import com.pridazo.qqx.model.TripDetail;
import com.pridazo.qqx.view.TripDetailView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class TripDetailPresenter extends BasePresenter<TripDetailView> {
	private final UserManager userManager;
	private final ApiService apiService;
	private final Scheduler scheduler;

	/**
	 * Must be assigned before attachView. While it stays null, attaching sends no request.
	 */
	public Trip trip = null;

	@Inject
	TripDetailPresenter(UserManager userManager,
			ApiService apiService,
			@MainScheduler Scheduler scheduler) {
		this.userManager = userManager;
		this.apiService = apiService;
		this.scheduler = scheduler;
	}
	@Override
	public void attachView(TripDetailView view) {
		super.attachView(view);

		// There is no first-load guard, so every re-attach with a trip set sends another detail
		// request.
		if (this.trip != null) {
			String trip_id = this.trip.getTripId();
            if (this.apiService != null) {
                Map<String, String> params = new HashMap<String, String>();
                params.put("trip_id", trip_id);
                params.put("screenshot", "1");
                // bindUntilEvent comes before observeOn, so the call is cut off at DESTROY_VIEW.
                // The surviving result is then delivered on the main scheduler, where the view is
                // touched.
                this.apiService.getTripDetail(params)
					.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
					.observeOn(this.scheduler)
					.subscribe((Response<TripDetail> res) -> {
						// Unlike the item presenters, no loading state is bound or hidden here;
						// the detail is handed straight to the view.
						TripDetail tripDetail = res.getData();
						this.view.showTripDetail(tripDetail);
						return;
					}, ErrorHandlers.toast((ApiError e) -> {
						this.view.showToast(1, e.getMessage());
						return;
					})::handle);
            }

		}
	}
}
