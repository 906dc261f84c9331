/*
 * Ignores the changePortrait reply and chains refreshUserInfo. uploadPortrait therefore emits
 * whether the fresh user info was loaded and saved.
 */
package com.pridazo.qqx.navigation;

import com.pridazo.qqx.model.Response;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class PortraitRefreshFunction implements Function<Response, Observable<Boolean>> {

    private final UserManagerImpl userManager;

    PortraitRefreshFunction(UserManagerImpl userManager) {
        this.userManager = userManager;
    }

    @Override
    public Observable<Boolean> apply(Response response) {
        return userManager.refreshUserInfo();
    }
}
