/*
 * First step after getSalt in UserManagerImpl.login; it builds the login request for the
 * normalised mobile number and sends it. With loginType "1" the code is sent exactly as typed.
 * With any other type the code is treated as a password and encoded with the fetched salt first.
 */
package com.pridazo.qqx.navigation;

import com.pridazo.qqx.model.LoginResult;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.model.Salt;
import com.pridazo.qqx.utils.common.PasswordEncoder;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class SaltLoginFunction implements Function<Response<Salt>, Observable<Response<LoginResult>>> {

    private final UserManagerImpl userManager;
    private final String mobile;
    private final String loginType;
    private final String code;

    SaltLoginFunction(UserManagerImpl userManager, String mobile, String loginType, String code) {

        this.userManager = userManager;
        this.mobile = mobile;
        this.loginType = loginType;
        this.code = code;
    }

    @Override
    public Observable<Response<LoginResult>> apply(Response<Salt> saltResponse) {

        // A null salt reply ends the chain empty, so no login request is made.
        if (saltResponse == null) {
            return Observable.empty();
        }

        Map<String, String> request = new HashMap<>();
        request.put("mobile", mobile);
        if ("1".equals(loginType)) {
            //验证码登录参数
            request.put("loginType", loginType);
            request.put("code", code);
        } else {
            // 密码登录参数
            request.put("code", PasswordEncoder.encrypt(saltResponse.getData().getSalt(), code));
            // The salt is read from the reply's data, so this branch needs getData to return a
            // Salt.
            request.put("loginType", loginType);
        }

        return userManager.apiService.login(request);
    }
}
