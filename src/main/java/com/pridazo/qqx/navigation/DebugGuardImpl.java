package com.pridazo.qqx.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.ContextChecker;
import com.pridazo.qqx.experimental.view.activity.DebugSettingActivity;

import javax.inject.Inject;

/**
 * Guards the debug settings (environment, storage, event reporter): in a debug build the check
 * opens them and answers true; in a release build (AppConfig.isRelease()) it answers false and
 * opens nothing.
 */
public final class DebugGuardImpl implements ContextChecker {
    private final AppConfig appConfig;

    @Inject
    DebugGuardImpl(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    @Override
    public boolean isAvailable(Context context) {
        // A null context answers false instead of throwing.
        if (appConfig.isRelease() || context == null) {
            return false;
        }
        Intent intent = new Intent(context, DebugSettingActivity.class);
        if (!(context instanceof Activity)) {
            // Android requires NEW_TASK when starting an activity from a context that is not an
            // Activity; without it startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
