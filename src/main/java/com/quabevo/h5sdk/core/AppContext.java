/*
 * Wraps a base context and holds static singleton and component references, plus an activity list
 * whose last entry serves as the current context.
 */
package com.quabevo.h5sdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.quabevo.h5sdk.di.component.AppComponent;

import java.util.ArrayList;

public final class AppContext extends ContextWrapper {

    public static AppContext instance;
    public static AppComponent component;

    public ArrayList<Activity> activities;

    public AppContext(Context base) {
        super(base);
    }

    public static AppContext getInstance() {
        return instance;
    }

    public Context getCurrentContext() {
        // Last entry wins, so three activities give index 2; a null or empty list returns the
        // static instance instead.
        if (activities != null && activities.size() > 0) {
            return activities.get(activities.size() - 1);
        }
        return instance;
    }

    public static AppComponent getComponent() {
        return component;
    }

}
