package com.pridazo.qqx;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.IOException;

import standin.StandInServer;

/**
 * The real App, pointed at the stand-in server before it starts: the "environment_url" setting that
 * ApiUrls reads replaces the environment's web URL with the server's.
 */
public class StandInApp extends App {
    @Override
    public void onCreate() {
        // Each test's App starts as in a new process: the route manager App builds once per process,
        // and the event bus it listens on, would otherwise outlive the test that made them.
        App.sharedFeatures = null;
        try {
            java.lang.reflect.Field bus = com.pridazo.qqx.bus.RxBus.class.getDeclaredField("instance");
            bus.setAccessible(true);
            // The fields are static, so there is no object to set them on.
            bus.set(null, null);
            // So are the environment and the base URLs a cold-start answer set (ApiUrls).
            for (String name : new String[]{"current", "overrideApiUrl", "overrideReportUrl", "overrideBaseUrl",
                    "overrideGatewayUrl", "overrideH5Url", "overridePartnerUrl"}) {
                java.lang.reflect.Field url = com.pridazo.qqx.core.ApiUrls.class.getDeclaredField(name);
                url.setAccessible(true);
                url.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try {
            // The server starts and the setting is committed synchronously before super.onCreate,
            // so the App reads the server's base from its first request.
            String base = StandInServer.start();
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("environment_url", base + StandInServer.WEB_BASE).commit();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Runs last, once the resets and the setting are in place.
        super.onCreate();
    }

    /**
     * Before the test's main looper is reset, the answers to what its app still has out come in and
     * are handled: one that came later would run at the next test's start, before its app exists.
     */
    @Override
    public void onTerminate() {
        // This waits at most 5 s and stops once the request count has not changed for 200 ms; for
        // example, with a last request at 1.0 s it ends at about 1.2 s.
        long end = System.currentTimeMillis() + 5000;
        long quietSince = System.currentTimeMillis();
        // Starting at -1 makes the first pass record the count and reset quietSince.
        int seen = -1;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 200) {
            shadowOf(Looper.getMainLooper()).idle();
            if (StandInServer.state().requests().size() != seen) {
                seen = StandInServer.state().requests().size();
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs only after the answers still out have been handled.
        super.onTerminate();
    }
}
