/*
 * Event-tracking contract: send an event id alone or with string parameters, set up with a
 * Context, and report readiness.
 */
package com.pridazo.qqx.core;

import android.content.Context;

import java.util.Map;

public interface Analytics {
    void track(String eventId);

    void trackWithParams(String eventId, Map<String, String> params);

    io.reactivex.Observable<Boolean> checkReady();

    void init(Context context);
}
