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
    /**
     * Source retention: this annotation does not exist at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
    }

    io.reactivex.Observable<Boolean> bindAccount(String user, String idCard, String mobile, String channel, String sign);

    io.reactivex.Observable<Response<LoginResult>> loginByPassword(String account, String password);

    io.reactivex.Observable<Response<LoginResult>> loginWithToken(String accountId, String token, String phone);

    void setAccountId(String str);

    void setAutoLogin(boolean isAutoLogin);

    boolean isLoggedIn();

    void setRemembered(boolean isRemembered);

    boolean isRemembered();

    boolean isVerified();

    boolean isFaceVerified();

    io.reactivex.Observable<Boolean> logout();

    boolean hasPassword();

    io.reactivex.Observable<Boolean> refreshToken();

    /**
     * Nullable: callers must handle a missing UserInfo.
     */
    @Nullable
    UserInfo getUserInfo();

    String getToken();

    String getUserId();

    String getPhone();

    String getNickname();

    /**
     * The Uri must not be null; the outcome arrives through the returned stream rather than as a
     * direct value.
     */
    io.reactivex.Observable<Boolean> handleDeepLink(@NonNull Uri uri);
}
