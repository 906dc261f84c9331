package com.pridazo.qqx.navigation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.pridazo.qqx.core.SessionStore;

import java.util.ArrayList;
import java.util.List;

/**
 * SessionStore over the application's activity stack and the launch state. The launch agreement
 * shows until a launch in which the user went on (start(), from accepting or retrying) has
 * completed: isPaused(), asked when the launch completes, records the agreement and answers true
 * for that first run, which the launcher answers with the guide page. A refused agreement never
 * completes a launch, so nothing is recorded. stop() finishes every open activity and ends the
 * process.
 */
public final class AppManager implements SessionStore, Application.ActivityLifecycleCallbacks {
    private static final String AGREED = "AppManager_launch_agreed";

    private final SharedPreferences preferences;
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Set only by start() and never cleared.
     */
    private boolean started;
    /**
     * Once true it stays true for the life of the process, so isPaused() keeps answering true
     * after the agreement is stored.
     */
    private boolean firstRun;

    /**
     * Every instance registers its own lifecycle callbacks, so two instances keep two separate
     * activity lists.
     */
    AppManager(Application application) {
        this.preferences = application.getSharedPreferences("AppManager_preference", Context.MODE_PRIVATE);
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public boolean shouldShowLaunchDialog() {
        return !preferences.getBoolean(AGREED, false);
    }

    @Override
    public synchronized void start() {
        started = true;
    }

    @Override
    public synchronized boolean isPaused() {
        if (started && shouldShowLaunchDialog()) {
            // apply() writes to disk later, but the in-memory value changes at once.
            // shouldShowLaunchDialog() is therefore false straight away.
            preferences.edit().putBoolean(AGREED, true).apply();
            firstRun = true;
        }
        return firstRun;
    }

    @Override
    public void stop() {
        List<Activity> open;
        synchronized (this) {
            // The list is copied under the lock and finished outside it. This way destroy
            // callbacks cannot change the list while it is being walked.
            open = new ArrayList<>(activities);
            activities.clear();
        }
        for (Activity activity : open) {
            activity.finish();
        }
        // finish() only queues the close. killProcess ends the process at once, so nothing after
        // this line runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Nullable
    @Override
    public synchronized Activity getTopActivity() {
        // The last entry is the most recently created or resumed activity. Null when none is open.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        // The resumed activity becomes the top one.
        if (activities.remove(activity)) {
            // Only activities already tracked are moved. One resumed without a create callback
            // stays untracked.
            activities.add(activity);
        }
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
