package com.pridazo.qqx.core;

import android.util.Log;

import java.util.Map;

/**
 * Static facade. While reporter is null, track calls do nothing and checkReady returns o.empty().
 */
public final class EventReporter {
    public static Analytics reporter;

    public static io.reactivex.o<Boolean> checkReady() {
        Log.e("Vii", "========  - >  sEventReport = " + reporter);
        // A missing reporter gives o.empty() rather than a NullPointerException.
        return reporter == null ? io.reactivex.o.empty() : reporter.checkReady();
    }

    public static void track(final String key) {
        if (reporter != null) {
            reporter.track(key);
        }
    }

    public static void trackWithParams(String key, final Map<String, String> params) {
        if (reporter != null) {
            reporter.trackWithParams(key, params);
        }
    }

}
