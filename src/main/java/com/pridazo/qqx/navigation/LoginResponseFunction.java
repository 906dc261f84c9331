/*
 * Turns a login reply into a user-info refresh. A null reply or a reply without data emits false
 * and leaves the manager untouched. Otherwise the reply is stored and the stream switches to
 * refreshUserInfo.
 */
package com.pridazo.qqx.navigation;

import com.pridazo.qqx.model.LoginResult;
import com.pridazo.qqx.model.Response;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class LoginResponseFunction implements Function<Response<LoginResult>, Observable<Boolean>> {

    private final UserManagerImpl userManager;

    LoginResponseFunction(UserManagerImpl userManager) {
        this.userManager = userManager;
    }

    @Override
    public Observable<Boolean> apply(Response<LoginResult> loginResultResponse) {

        Response<LoginResult> response = loginResultResponse;

        if (response == null || response.getData() == null) {
            return Observable.just(false);
        }

        // Stored before the refresh so that LoginTypeFunction can re-emit it once the user info
        // has been saved.
        userManager.loginResponse = response;
        return userManager.refreshUserInfo();
    }
}
