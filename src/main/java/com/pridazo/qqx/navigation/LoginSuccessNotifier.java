/*
 * Final map step of gtLogin. A login reply that carries data passes through unchanged after the
 * login is announced on RxBus and to the optional App delegate. A null reply, or one without data,
 * becomes an error instead.
 */
package com.pridazo.qqx.navigation;

import com.pridazo.qqx.App;
import com.pridazo.qqx.bus.RxBus;
import com.pridazo.qqx.error.ApiError;
import com.pridazo.qqx.event.LoginStatusChangedEvent;
import com.pridazo.qqx.model.LoginResult;
import com.pridazo.qqx.model.Response;

import io.reactivex.functions.Function;

/**
 * Posts the login event and the delegate hook only for a response with data; anything else fails
 * with ApiError.
 */
final class LoginSuccessNotifier implements Function<Response<LoginResult>, Response<LoginResult>> {

    /**
     * The class holds no state, so this single shared instance serves every chain.
     */
    static final Function<Response<LoginResult>, Response<LoginResult>> INSTANCE = new LoginSuccessNotifier();

    private LoginSuccessNotifier() {
    }

    @Override
    public Response<LoginResult> apply(Response<LoginResult> loginResultResponse) {
        final Response<LoginResult> loginResult;
        if (loginResultResponse != null && loginResultResponse.getData() != null) {
            loginResult = loginResultResponse;

            // Status 1 is the same value that login and setLoginPassword post on success.
            // clearLoginState and logoutLocally post 3.
            RxBus.post(new LoginStatusChangedEvent(1));
            if (App.getInstance().getDelegate() != null) {
                App.getInstance().getDelegate().handleEvent("xjd_login");
            }
        } else {
            // Because this is thrown inside map, RxJava routes it to the subscriber's onError
            // rather than to the caller.
            throw new ApiError("一键登录失败，请尝试其它方式登录");
        }
        return loginResult;
    }
}
