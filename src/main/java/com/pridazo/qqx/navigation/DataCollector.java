package com.pridazo.qqx.navigation;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.DataDelegate;
import com.pridazo.qqx.core.RemoteFlagService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.model.request.FingerprintRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Collects the device data for a risk event and reports it to device/get-fingerprint. One object
 * behind three names: RemoteFlagService (the launch flag and the contacts and call-log steps),
 * DataDelegate (events such as "xjd_login", fire and forget) and the infoPipeline that UserCallable
 * reads. Only device and account data is collected; no contact or call-log entry is read.
 */
public final class DataCollector implements RemoteFlagService, DataDelegate {
    private final Context context;
    private final AppConfig appConfig;
    private final UserManager userManager;
    private final ApiService apiService;
    private final Gson gson;

    /**
     * Holds no state; load() reads fresh values on every call.
     */
    final InfoPipeline infoPipeline = new InfoPipeline();

    DataCollector(Context context, AppConfig appConfig, UserManager userManager, ApiService apiService, Gson gson) {
        this.context = context;
        this.appConfig = appConfig;
        this.userManager = userManager;
        this.apiService = apiService;
        this.gson = gson;
    }

    @Override
    public Observable<Boolean> fetchFlag(String name) {
        // The flag name is sent as the event name. The answer is whether the report was accepted,
        // not a stored flag.
        return report(name);
    }

    @Override
    public Observable<Boolean> requestContacts() {
        return report("xjd_contacts");
    }

    @Override
    public Observable<Boolean> requestCallLogs() {
        return report("xjd_call_log");
    }

    @Override
    public Observable<Boolean> requestCamera(int requestCode) {
        // requestCode is not sent; only the event name goes out.
        return report("xjd_camera");
    }

    @Override
    public void handleEvent(String event) {
        // subscribeOn moves collecting and the request off the caller's thread. Errors are logged,
        // not rethrown, and the subscription is not kept, so it cannot be cancelled.
        report(event).subscribeOn(Schedulers.io())
                .subscribe(reported -> Timber.d("%s reported: %s", event, reported), Timber::e);
    }

    /**
     * Collects on subscription, so each subscriber reports the data as it is then. Emits true when
     * the server accepted the report. The device id the server answers is stored as DEVICE_ID.
     */
    @SuppressWarnings("unchecked")
    private Observable<Boolean> report(String event) {
        Callable<Object> collect = new UserCallable(this);
        // fromCallable defers collecting until subscription. If the callable returns something
        // that is not a Map, the cast fails inside the stream as an error.
        return Observable.fromCallable(collect)
                .flatMap(info -> apiService.reportDeviceFinger(
                        new FingerprintRequest(event, (Map<String, String>) info)))
                .doOnNext(response -> appConfig.saveDeviceId(
                        response.getData() == null ? null : response.getData().getDeviceId()))
                .map(Response::isSuccess);
    }

    /**
     * The device and account values reported with each event: the request headers the app sends
     * anyway (device id, OS, version, channel, screen size...) plus the device model and account.
     */
    final class InfoPipeline {
        Map<String, String> load() {
            // A copy, so the removal and additions below leave the config's own headers untouched.
            Map<String, String> info = new HashMap<>(appConfig.getRequestHeaders());
            // The encrypt-key header is not reported.
            info.remove("encrypt-key");
            info.put("brand", Build.BRAND);
            info.put("model", Build.MODEL);
            info.put("package", context.getPackageName());
            // HashMap accepts a null value here if there is no user id.
            info.put("user_id", userManager.getUserId());
            return info;
        }
    }
}
