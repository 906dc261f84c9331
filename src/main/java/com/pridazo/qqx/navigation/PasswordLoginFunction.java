/*
 * Second step of UserManagerImpl.setLoginPassword. It takes the salt fetched for the mobile number
 * and encodes the raw password with it through PasswordEncoder. It then sends the mobile, the
 * encoded password, the type, the verify string and the code to setLoginPwd. A null salt reply
 * ends the stream empty, so PasswordRefreshFunction and the final map never run.
 */
package com.pridazo.qqx.navigation;

import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.model.Salt;
import com.pridazo.qqx.utils.common.PasswordEncoder;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class PasswordLoginFunction implements Function<Response<Salt>, Observable<Response>> {

    private final UserManagerImpl userManager;
    private final String rawPassword;
    private final String mobile;
    private final String loginType;
    private final String verifyString;
    private final String code;

    PasswordLoginFunction(UserManagerImpl userManager, String rawPassword, String mobile, String loginType, String verifyString, String code) {

        this.userManager = userManager;
        this.rawPassword = rawPassword;
        this.mobile = mobile;
        this.loginType = loginType;
        this.verifyString = verifyString;
        this.code = code;
    }

    @Override
    public Observable<Response> apply(Response<Salt> saltResponse) {


        // The fields are copied to locals. The password local is then overwritten with its encoded
        // form, so only the encoded value goes into the request.
        String password = this.rawPassword;
        String type = this.loginType;
        String verifyStr = this.verifyString;
        String validateCode = this.code;

        if (saltResponse == null) {
            return Observable.empty();
        }

        password = PasswordEncoder.encrypt(saltResponse.getData().getSalt(), password);

        // The keys are sent as they stand to setLoginPwd. HashMap accepts null values, so a null
        // argument still appears as a key.
        Map<String, String> request = new HashMap<>();
        request.put("mobile", mobile);
        request.put("password", password);
        request.put("type", type);
        request.put("verify_str", verifyStr);
        request.put("code", validateCode);
        return userManager.apiService.setLoginPwd(request);
    }
}
