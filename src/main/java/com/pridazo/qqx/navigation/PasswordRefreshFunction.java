/*
 * Ignores the setLoginPwd reply and chains refreshUserInfo. setLoginPassword's final map therefore
 * receives the refresh's boolean instead of the server's reply.
 */
package com.pridazo.qqx.navigation;

import com.pridazo.qqx.model.Response;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class PasswordRefreshFunction implements Function<Response, Observable<Boolean>> {

    private final UserManagerImpl userManager;

    PasswordRefreshFunction(UserManagerImpl userManager) {
        this.userManager = userManager;
    }

    @Override
    public Observable<Boolean> apply(Response response) {
        return userManager.refreshUserInfo();
    }
}
