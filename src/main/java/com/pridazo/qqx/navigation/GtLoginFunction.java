/*
 * Step in the one-key login chain of UserManagerImpl.gtLogin. It stores the login reply on the
 * manager, then switches the stream to a user-info request whose reply the next step merges into
 * currentUser.
 */
package com.pridazo.qqx.navigation;

import com.pridazo.qqx.model.LoginResult;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.model.UserInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class GtLoginFunction implements Function<Object, Observable<Response<UserInfo>>> {

    private final UserManagerImpl userManager;

    GtLoginFunction(UserManagerImpl userManager) {

        this.userManager = userManager;
    }

    @Override
    public Observable<Response<UserInfo>> apply(Object result) {
        // Unchecked cast of the raw reply. gtLogin later re-emits this stored value as its result,
        // so it must be set before that step runs.
        userManager.loginResponse = (Response<LoginResult>) result;
        return userManager.apiService.getUserInfo();
    }
}
