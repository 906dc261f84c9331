package com.pridazo.qqx.view;

import android.support.annotation.StringRes;

import io.reactivex.Observable;

/**
 * Asks for runtime permissions. The stream emits true when every permission is granted; a denial
 * emits false after the tip resource has been shown.
 */
public interface PermissionHost {
    Observable<Boolean> requestPermissionsRx(@StringRes int tip, String... permissions);
}
