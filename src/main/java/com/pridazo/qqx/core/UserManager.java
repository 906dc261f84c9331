/*
 * Account contract covering login by mobile and code, gt login, and setting a login password as
 * Observables. It also covers remote or local logout, token, user id and phone getters, and a
 * nullable UserInfo with refresh. Portrait upload and switches for version and gt login complete
 * it.
 */
package com.pridazo.qqx.core;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridazo.qqx.model.LoginResult;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.model.UserInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface UserManager {
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
    }

    /**
     * All five arguments are Strings in the order mobile, password, type, verifyStr, validateCode,
     * so a call with swapped arguments still compiles.
     */
    io.reactivex.Observable<Boolean> setLoginPassword(String mobile, String password, String type, String verifyStr, String validateCode);

    io.reactivex.Observable<Response<LoginResult>> gtLogin(String gyuid, String gtToken);

    io.reactivex.Observable<Response<LoginResult>> login(String mobile, String code, String loginType);

    void setToken(String token);

    void setVersionSwitch(boolean switchs);

    boolean isLoggedIn();

    void setGtLoginSwitch(boolean b);

    boolean isVersionSwitchOn();

    boolean isCodeLoginType();

    boolean isGtLoginSwitchOn();

    io.reactivex.Observable<Boolean> logout();

    boolean logoutLocally();

    io.reactivex.Observable<Boolean> refreshUserInfo();

    @Nullable
    UserInfo getUserInfo();

    String getToken();

    String getUserId();

    String getPhone();

    String getRiskUserId();

    io.reactivex.Observable<Boolean> uploadPortrait(@NonNull Uri uri);
}
