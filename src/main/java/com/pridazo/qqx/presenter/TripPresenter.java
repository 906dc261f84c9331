/*
 * Drives a trip screen. It creates and deletes trips, loads trip details, and chains runtime
 * permission requests, turning each result into view calls. The trip field is the shared state:
 * createTrip fills it, and attachView reloads details for it whenever it is set. Network calls
 * deliver on the injected scheduler and stop on DESTROY_VIEW. Create and delete also show a
 * loading message and are skipped while the view is already loading.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.R;
import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ApiError;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.model.Trip;
import com.pridazo.qqx.model.TripDetail;
import com.pridazo.qqx.model.TripEventType;
import com.pridazo.qqx.model.TripItem;
import com.pridazo.qqx.view.TripView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class TripPresenter
        extends BasePresenter<TripView>
{
    private final UserManager userManager;

    private final ApiService apiService;

    private final Scheduler scheduler;

    /**
     * Public and mutable. Anyone can set it before attaching a view so that attachView loads that
     * trip's details.
     */
    public Trip trip = null;

    @Override
    public final void attachView(TripView newView) {
        // The super call stores the view first, because loadTripDetail's callbacks dereference it.
        super.attachView((TripView) newView);
        if (trip != null) {
            loadTripDetail(trip.getTripId());
        }
    }

    @Inject
    TripPresenter(UserManager userManager, ApiService apiService, @MainScheduler Scheduler scheduler) {
        this.userManager = userManager;
        this.apiService = apiService;
        this.scheduler = scheduler;
    }

    public final void createTrip(String s) {
        // The view must be attached, because it is read in the guard. A call made while loading is
        // dropped, which prevents a duplicate create.
        if (apiService != null && !view.isLoading()) {
            Map<String, String> map = new HashMap<>();
            map.put("title", s);
            apiService.createTrip(map).compose(bindLoading("正在创建中...")).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(this.scheduler).subscribe(response -> {
                view.hideLoading();
                // The returned Trip is patched locally: the title becomes the submitted string,
                // and readOnly becomes "0", before the view sees it. A later attachView will then
                // load details for this trip.
                trip = (Trip) ((Response) response).getData();
                trip.setTitle(s);
                trip.setReadOnly("0");
                view.onTripCreated(trip);
            }, ErrorHandlers.toast((ApiError error) -> {
                view.hideLoading();
                view.showToast(1, error.getMessage());
            })::handle);
        }
    }

    public final void deleteTrip(String tripId) {
        // The same guard as createTrip. On success DeleteTripConsumer calls onDeleteComplete,
        // while failures hide loading and show a toast.
        if (apiService != null && !view.isLoading()) {
            Map<String, String> map = new HashMap<>();
            map.put("trip_id", tripId);
            apiService.deleteTrip(map).compose(bindLoading("正在删除中...")).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(this.scheduler).subscribe(new DeleteTripConsumer(this), ErrorHandlers.toast((ApiError error) -> {
                view.hideLoading();
                view.showToast(1, error.getMessage());
            })::handle);
        }
    }

    /**
     * Package-private so DeleteTripConsumer can call it. It hides loading before reporting the
     * deletion.
     */
    final void onDeleteComplete()
            throws Exception
    {
        view.hideLoading();
        view.onTripDeleted();
    }

    /**
     * Unlike create and delete, there is no loading guard or loading message, so overlapping calls
     * each send a request. The screenshot parameter is always "0".
     */
    public final void loadTripDetail(String tripId) {
        if (apiService != null) {
            Map<String, String> map = new HashMap<>();
            map.put("trip_id", tripId);
            map.put("screenshot", "0");
            // The payload must be a TripDetail, or the cast throws.
            apiService.getTripDetail(map).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(scheduler).subscribe(response -> {
                view.showTripDetail((TripDetail) ((Response) response).getData());
            }, ErrorHandlers.toast((ApiError error) -> {
                view.showToast(1, error.getMessage());
            })::handle);
        }
    }

    /**
     * Asks the view for the storage write permission, with a string resource for the denial
     * message. flatMap with Observable::just re-emits each result unchanged.
     */
    public final ObservableSource requestStoragePermission()
            throws Exception
    {
        return view
                .requestPermissionsRx(R.string.permission_read_sd_card_denied, new String[]{
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                })
                .flatMap(Observable::just);
    }

    /**
     * granted must be non-null, because it is unboxed. When it is false, the method emits false
     * without a camera prompt; when it is true, it asks for CAMERA and passes the result through
     * BooleanMapper.
     */
    public final ObservableSource requestCameraPermission(Boolean granted)
            throws Exception
    {
        if (granted) {
            return
                    view
                            .requestPermissionsRx(R.string.permission_camera_denied, new String[]{
                                    "android.permission.CAMERA"
                            }).flatMap(BooleanMapper.instance);
        }
        else {
            return
            Observable.just(false);
        }
    }

    /**
     * For example, a false result from requestCameraPermission arrives here as false and calls
     * onPermissionDenied. granted must be non-null.
     */
    public final void onPermissionResult(Boolean granted)
            throws Exception
    {
        if (granted) {
            view.onPermissionGranted();
        }
        else {
            view.onPermissionDenied();
        }
    }

    /**
     * Only shows a toast and does not hide loading, unlike the error handlers in create and
     * delete.
     */
    public final void onError(ApiError error)
            throws Exception
    {
        view.showToast(1, error.getMessage());
    }

    /**
     * retry, dismissDialog and notifyTripEvent hold no presenter logic; they pass straight through
     * to the view.
     */
    public final void retry() {
        view.retry();
    }

    public final void dismissDialog() {
        view.dismissDialog();
    }

    public final void notifyTripEvent(String tripEvent, TripEventType eventType, TripItem item) {
        view.onTripEvent(tripEvent, eventType, item);
    }
}
