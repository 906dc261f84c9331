package com.pridazo.qqx.core;

import android.util.Log;

import java.util.Map;

/**
 * Static facade. While reporter is null, report calls do nothing and checkReady returns
 * Observable.empty().
 */
public final class EventReporter {
    public static Analytics reporter;

    public static io.reactivex.Observable<Boolean> checkReady() {
        Log.e("Vii", "========  - >  sEventReport = " + reporter);
        // A missing reporter gives Observable.empty() rather than a NullPointerException.
        return reporter == null ? io.reactivex.Observable.empty() : reporter.checkReady();
    }

    public static void report(final String key) {
        if (reporter != null) {
            reporter.track(key);
        }
    }

    public static void report(String key, final Map<String, String> params) {
        if (reporter != null) {
            reporter.trackWithParams(key, params);
        }
    }

}
