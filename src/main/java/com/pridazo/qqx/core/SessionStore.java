/*
 * Session contract: start, stop, paused state, launch-dialog check, and a top Activity that may be
 * null.
 */
package com.pridazo.qqx.core;

import android.app.Activity;
import android.support.annotation.Nullable;

public interface SessionStore {
    boolean shouldShowLaunchDialog();

    void start();

    boolean isPaused();

    void stop();

    @Nullable
    Activity getTopActivity();
}
