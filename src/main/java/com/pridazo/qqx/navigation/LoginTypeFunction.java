/*
 * Fourth step of UserManagerImpl.login. It persists which login type was used, then turns the
 * boolean from the user-info refresh back into the login reply that was stored earlier in the
 * chain.
 */
package com.pridazo.qqx.navigation;

import com.pridazo.qqx.error.ApiError;
import com.pridazo.qqx.model.LoginResult;
import com.pridazo.qqx.model.Response;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Records whether loginType was "1", then returns the stored response when the refresh emitted
 * true, and fails with ApiError("登录失败") otherwise.
 */
final class LoginTypeFunction implements Function<Boolean, Observable<Response<LoginResult>>> {

    private final UserManagerImpl userManager;
    private final String loginType;

    LoginTypeFunction(UserManagerImpl userManager, String loginType) {
        this.userManager = userManager;
        this.loginType = loginType;
    }

    @Override
    public Observable<Response<LoginResult>> apply(Boolean aBoolean) {


        // The preference is written before the boolean is checked, so it is updated even when the
        // refresh emitted false. isCodeLoginType reads this key and defaults to true while it is
        // unset.
        if ("1".equals(loginType)) {
            userManager.preferences.edit().putBoolean("UserManagerImpl_user_login_type", true).apply();
        } else {
            userManager.preferences.edit().putBoolean("UserManagerImpl_user_login_type", false).apply();
        }

        if (aBoolean) {
            // LoginResponseFunction set loginResponse earlier in the same chain.
            return Observable.just(userManager.loginResponse);
        }

        return Observable.error(new ApiError("登录失败"));
    }
}
