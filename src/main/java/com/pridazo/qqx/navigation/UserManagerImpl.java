/*
 * Holds the signed-in user's state and runs the login, logout, password and portrait flows against
 * ApiService. Flags, the token and the last mobile number live in one private SharedPreferences
 * file. The User object is cached in currentUser and persisted through userHolder. The Rx flows
 * are built from this package's small Function classes, which read and write preferences,
 * apiService, currentUser and loginResponse directly. A salt-based login, a one-key login or a
 * password set sets USER_LOGIN, records the mobile, signs in MobclickAgent and SdkManager, and
 * posts LoginStatusChangedEvent(1). Logout reverses this and posts status 3.
 */
package com.pridazo.qqx.navigation;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.pridazo.qqx.App;
import com.pridazo.qqx.bus.RxBus;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.StateHolder;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ApiError;
import com.pridazo.qqx.event.LoginStatusChangedEvent;
import com.pridazo.qqx.event.MarkerEvent;
import com.pridazo.qqx.model.LoginResult;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.model.User;
import com.pridazo.qqx.model.UserCache;
import com.pridazo.qqx.model.UserInfo;
import com.pridazo.qqx.utils.android.ImageCompressor;
import com.umeng.analytics.MobclickAgent;
import com.evvera.common.utils.misc.CloseUtils;
import com.quabevo.h5sdk.core.SdkManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import timber.log.Timber;

/***
 * UserManager 接口实现
 */
public final class UserManagerImpl implements UserManager {
    /**
     * 是否处于登录状态
     */
    private static final String USER_LOGIN = "UserManagerImpl_user_login";
    /**
     * 用户token
     */
    private static final String USER_TOKEN = "UserManagerImpl_user_token";
    /**
     * 上一次登录的手机号码
     */
    private static final String IS_LAST_LOGIN_MOBILE = "UserManagerImpl_user_last_mobile";
    /**
     * 版本切换
     */
    private static final String VERSION_SWITCH = "UserManagerImpl_version_switch";
    /**
     * 一键登录切换
     */
    private static final String GT_SWITCH = "UserManagerImpl_gt_login_switch";
    /**
     * 登录类型
     */
    private static final String LOGIN_TYPE = "UserManagerImpl_user_login_type";

    /**
     * 用户token
     */
    private String token;
    private Context context;
    private AppConfig appConfig;

    /**
     * Package-private so that helpers such as LoginTypeFunction can write flags into the same
     * file.
     */
    SharedPreferences preferences;

    /**
     * Neither holder is assigned in this class. getUserInfo, saveUser and clearUserCache
     * dereference them, so they must be set before those calls.
     */
    public StateHolder<User> userHolder;
    public StateHolder<UserCache> userCacheHolder;

    /**
     * Package-private for the chain helpers, which call the API through this field.
     */
    ApiService apiService;
    private UserCache userCache;


    /**
     * In-memory copy of the stored User. It is null until it is loaded from userHolder or filled
     * by a user-info fetch, and it is reset to null by clearUserCache.
     */
    User currentUser;

    /**
     * Login reply held between chain steps. LoginResponseFunction or GtLoginFunction sets it.
     * LoginTypeFunction or gtLogin re-emits it once the user info is in place.
     */
    Response<LoginResult> loginResponse = null;

    @Inject
    UserManagerImpl(Context context, ApiService apiService, AppConfig appConfig) {

        this.context = context;
        this.apiService = apiService;
        this.appConfig = appConfig;

        // Every preference key in this class is stored in this one private file.
        preferences = this.context.getSharedPreferences("UserManagerImpl_preference", Context.MODE_PRIVATE);
    }

    @Override
    public boolean isVersionSwitchOn() {
        // Reads as on until something writes the key.
        return preferences.getBoolean(VERSION_SWITCH, true);
    }

    @Override
    public void setVersionSwitch(boolean switchs) {
        preferences.edit().putBoolean(VERSION_SWITCH, switchs).apply();
    }

    @Override
    public boolean isGtLoginSwitchOn() {
        // One-key login stays off until setGtLoginSwitch stores true.
        return preferences.getBoolean(GT_SWITCH, false);
    }

    @Override
    public void setGtLoginSwitch(boolean b) {
        preferences.edit().putBoolean(GT_SWITCH, b).apply();
    }

    @Override
    public boolean isCodeLoginType() {
        // True until LoginTypeFunction writes false after a login whose type is not "1".
        return preferences.getBoolean(LOGIN_TYPE, true);
    }

    @Override
    public boolean isLoggedIn() {
        // This flag, not the token, gates getUserInfo, getUserId and getRiskUserId.
        return preferences.getBoolean(USER_LOGIN, false);
    }

    @Override
    public Observable<Boolean> logout() {
        // Local cleanup happens in LogoutMapper only after the server call emits. If logout
        // errors, the flag, the token and the cached user remain.
        return apiService.logout().map(new LogoutMapper(this));
    }

    /**
     * Invoked by LogoutMapper after a server logout. It performs the same steps as logoutLocally.
     */
    final Boolean clearLoginState() throws Exception {

        // The flag is cleared first, so isLoggedIn already reports false while cookies and the
        // cached user are being cleared. Storing a null string removes the key, so getToken then
        // falls back to "".
        preferences.edit().putBoolean(USER_LOGIN, false).apply();
        preferences.edit().putString(USER_TOKEN, null).apply();

        clearUserCache();
        // Status 3 tells LoginStatusChangedEvent listeners that the user has logged out.
        RxBus.post(new LoginStatusChangedEvent(3));
        try {

            // SdkManager failures are printed and swallowed so that the logout still reports true.
            SdkManager.getInstance().logout();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // clearUserCache's result is discarded, so this method returns true whenever it reaches
        // the end.
        return true;
    }

    @Override
    public boolean logoutLocally() {
        // The same cleanup as clearLoginState, without any server request.
        preferences.edit().putBoolean(USER_LOGIN, false).apply();
        preferences.edit().putString(USER_TOKEN, null).apply();

        clearUserCache();
        RxBus.post(new LoginStatusChangedEvent(3));
        try {

            SdkManager.getInstance().logout();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;


    }

    @Override
    public Observable<Response<LoginResult>> login(String mobile, String code, final String loginType) {

        // All spaces are removed, so "123 456" becomes "123456". String.valueOf turns a null
        // mobile into the text "null", so only input that is empty or all spaces is rejected here.
        final String mobileNumber = String.valueOf(mobile).replace(" ", "");
        if (TextUtils.isEmpty(mobileNumber)) {
            return Observable.error(new ApiError("您输入的手机号有误，请重新输入"));
        }

        //当登录方式为验证码登录时
        if ("3".equals(loginType)) {
            // Type "3" skips the salt step and every side effect in the map below. The reply from
            // login is returned to the caller as is.
            Map<String, String> request = new HashMap<>();
            request.put("mobile", mobileNumber);
            request.put("code", code);
            request.put("loginType", loginType);

            return apiService
                    .login(request);
        }

        Map<String, String> request = new HashMap<>();
        request.put("mobile", mobileNumber);
        // Chain order: fetch the salt, then SaltLoginFunction sends the login.
        // LoginResponseFunction stores the reply and refreshes the user info. LoginTypeFunction
        // saves the login type and re-emits the stored reply. The map below records the login.
        return apiService.getSalt(request)
                .flatMap(new SaltLoginFunction(this, mobileNumber, loginType, code))
                .flatMap(new LoginResponseFunction(this))
                .flatMap(new LoginTypeFunction(this, loginType))
                .map(new Function<Response<LoginResult>, Response<LoginResult>>() {
                    @Override
                    public Response<LoginResult> apply(Response<LoginResult> loginResultResponse) throws Exception {

                        Response<LoginResult> response;
                        // A reply without data fails the stream with ApiError instead of reaching
                        // the caller.
                        if (loginResultResponse != null && loginResultResponse.getData() != null) {
                            response = loginResultResponse;
                            //判断是否为验证码登录，若不为验证码登录
                            if (!"3".equals(loginType)) {
                                // USER_LOGIN is set before SdkManager.login because getUserId,
                                // getRiskUserId and getUserInfo return empty values while the flag
                                // is false.
                                preferences.edit()
                                        .putBoolean(USER_LOGIN, true)
                                        .putString(IS_LAST_LOGIN_MOBILE, mobileNumber)
                                        .apply();
                                //设置deviceId
                                appConfig.saveMobile(mobileNumber);
                                //设置友盟登录
                                MobclickAgent.onProfileSignIn(mobileNumber);

                                try {

                                    // The ids and the token are read back through App's
                                    // UserManager from the user info that the refresh just cached.
                                    // Any exception, whether from building these arguments or from
                                    // the call itself, is printed and ignored, so the login still
                                    // succeeds.
                                    SdkManager.getInstance().login(
                                            mobileNumber,
                                            App.getInstance().getUserManager().getUserId(),
                                            App.getInstance().getUserManager().getRiskUserId(),
                                            App.getInstance().getUserManager().getUserInfo().getmToken(),
                                            appConfig.getDeviceId());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                                //RxBus post
                                RxBus.post(new LoginStatusChangedEvent(1));

                                // The delegate is optional, and the hook is called only when App
                                // has one.
                                if (App.getInstance().getDelegate() != null) {
                                    App.getInstance().getDelegate().handleEvent("xjd_login");
                                }
                            }

                        } else {
                            throw new ApiError("登录失败");
                        }
                        return response;
                    }
                });

    }

    @Override
    public Observable<Response<LoginResult>> gtLogin(String gyuid, String gtToken) {

        // Both values are required. If either is empty, the stream fails before any request is
        // sent.
        if (TextUtils.isEmpty(gyuid) || TextUtils.isEmpty(gtToken)) {
            return Observable.error(new ApiError("一键登录失败，请尝试其它方式登录"));
        }
        Map<String, String> request = new HashMap<>();
        request.put("gyuid", gyuid);
        request.put("gt_token", gtToken);

        // GtLoginFunction stores the login reply and fetches the user info. This step merges and
        // saves that info and records the login, then re-emits the stored reply.
        // LoginSuccessNotifier finally posts the login event.
        return apiService.gtLogin(request).flatMap(new GtLoginFunction(this)).flatMap(new Function<Response<UserInfo>, Observable<Response<LoginResult>>>() {
            @Override
            public Observable<Response<LoginResult>> apply(Response<UserInfo> userInfoResponse) throws Exception {
                // getData may be null; that case becomes the ApiError in the else branch.
                UserInfo userInfo = userInfoResponse.getData();
                if (userInfo != null) {

                    if (currentUser == null) {
                        currentUser = new User();
                    }

                    currentUser.setUserInfo(userInfo);
                    // MarkerEvent is posted just before the save, the same order
                    // UserInfoSaveMapper uses.
                    RxBus.post(new MarkerEvent());
                    saveUser(currentUser);

                    // Unlike login and setLoginPassword, this takes the mobile number from the
                    // fetched user info, not from caller input.
                    preferences.edit().putBoolean(USER_LOGIN, true).putString(IS_LAST_LOGIN_MOBILE, userInfo.getMobile()).apply();
                    //设置deviceId
                    appConfig.saveMobile(userInfo.getMobile());
                    //设置友盟登录
                    MobclickAgent.onProfileSignIn(userInfo.getMobile());

                    try {
                        // The arguments come straight from the fetched userInfo rather than
                        // through the id getters. A failure here is printed and the login still
                        // succeeds.
                        SdkManager.getInstance().login(
                                userInfo.getMobile(),
                                userInfo.getUserId(),
                                userInfo.getRiskUserId(),
                                userInfo.getmToken(),
                                appConfig.getDeviceId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Re-emits the reply that GtLoginFunction stored, so the caller receives the
                    // login result rather than the user info.
                    return Observable.just(loginResponse);
                } else {
                    return Observable.error(new ApiError("一键登录失败，请尝试其它方式登录"));
                }
            }
        }).map(LoginSuccessNotifier.INSTANCE);

    }

    @Override
    public Observable<Boolean> setLoginPassword(String mobile, String password, final String type, String verifyStr, String validateCode) {
        // Same normalisation as in login: spaces are removed, and a result that is empty or all
        // spaces is rejected.
        final String mobileNumber = String.valueOf(mobile).replace(" ", "");
        if (TextUtils.isEmpty(mobileNumber)) {
            return Observable.error(new ApiError("您输入的手机号有误，请重新输入"));
        }

        Map<String, String> request = new HashMap<>();
        request.put("mobile", mobileNumber);
        // Chain order: fetch the salt, then PasswordLoginFunction sends the encoded password.
        // PasswordRefreshFunction reloads the user info. The map below records the login.
        return apiService.getSalt(request).flatMap(new PasswordLoginFunction(this, password, mobileNumber, type, verifyStr, validateCode)).flatMap(new PasswordRefreshFunction(this)).map(new Function<Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean result) throws Exception {

                if (result != null) {
                    // The flag is set before SdkManager.login for the same reason as in login: the
                    // id getters return empty values while the user is logged out.
                    preferences.edit().putBoolean(USER_LOGIN, true).putString(IS_LAST_LOGIN_MOBILE, mobileNumber).apply();

                    //设置deviceId
                    appConfig.saveMobile(mobileNumber);
                    //设置友盟登录
                    MobclickAgent.onProfileSignIn(mobileNumber);
                    try {

                        SdkManager.getInstance().login(
                                mobileNumber,
                                App.getInstance().getUserManager().getUserId(),
                                App.getInstance().getUserManager().getRiskUserId(),
                                App.getInstance().getUserManager().getUserInfo().getmToken(),
                                appConfig.getDeviceId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //RxBus post
                    RxBus.post(new LoginStatusChangedEvent(1));
                    if (App.getInstance().getDelegate() != null) {
                        App.getInstance().getDelegate().handleEvent("xjd_login");
                    }

                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Nullable
    final MultipartBody.Part createPortraitPart(@NonNull Uri uri) {

        // The last path segment becomes the upload's file name. A Uri without one, such as a bare
        // authority, is sent as "portrait.png".
        String fileName = uri.getLastPathSegment();

        if (TextUtils.isEmpty(fileName)) {
            fileName = "portrait.png";
        }

        BufferedInputStream inputStream = null;
        ByteArrayOutputStream baos = null;

        try {
            // First attempt: read the whole content into memory through the ContentResolver, 1024
            // bytes at a time.
            InputStream is = context.getContentResolver().openInputStream(uri);
            inputStream = new BufferedInputStream(is);
            baos = new ByteArrayOutputStream(1024);

            byte[] buffer = new byte[1024];
            int c;
            while ((c = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, c);
            }

            byte[] selectedFileBytes = baos.toByteArray();
            RequestBody pictureBody = RequestBody.create(MediaType.parse("image/*"), selectedFileBytes);
            // Both attempts send the form field "image", so the server sees the same field name
            // either way.
            return MultipartBody.Part.createFormData("image", fileName, pictureBody);
        } catch (Exception ex) {
            // Any exception in the direct read falls through to the compressed-file attempt below.
            Timber.e(ex);
        } finally {
            // This runs on both success and failure, so the streams are closed before the part is
            // returned.
            CloseUtils.closeQuietly(inputStream);
            CloseUtils.closeQuietly(baos);
        }

        // 直接读取失败时，改用本地文件路径上传
        try {

            // Second attempt: ImageCompressor produces a file from the Uri and returns its path. A
            // null path ends the method with no part.
            final String path = ImageCompressor.compressToFile(context, uri);

            if (path == null) {
                return null;
            }

            final File file = new File(path);

            // A path whose file does not exist falls through to the final null.
            if (file.exists()) {
                final RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);

                return MultipartBody.Part.createFormData("image", file.getName(), body);
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }

        // Null tells PortraitUploadCallable to complete without uploading.
        return null;
    }

    @Override
    public Observable<Boolean> uploadPortrait(@NonNull Uri uri) {

        // defer postpones the file read and the request until subscription time.
        return Observable.defer(new PortraitUploadCallable(this, uri));
    }

    @Override
    public Observable<Boolean> refreshUserInfo() {

        // Fetches user info, merges it into currentUser, saves it and posts MarkerEvent.
        return apiService.getUserInfo().flatMap(new UserInfoLoadFunction(this)).map(new UserInfoSaveMapper(this));
    }

    @Nullable
    @Override
    public UserInfo getUserInfo() {
        // While logged out, any cached user stays hidden, even if currentUser is still set.
        if (!isLoggedIn())
            return null;

        if (currentUser != null) {

            return currentUser.getUserInfo();
        }

        // Lazily loads the User from userHolder on first access. A null result leaves currentUser
        // null, so the next call tries again.
        currentUser = userHolder.load(User.class);

        return (currentUser != null) ? currentUser.getUserInfo() : null;
    }

    @Override
    public String getPhone() {

        // Prefers the mobile from the user info, then the last login mobile, then "".
        if (getUserInfo() != null && !TextUtils.isEmpty(getUserInfo().getMobile())) {

            return getUserInfo().getMobile();
        }

        return preferences.getString(IS_LAST_LOGIN_MOBILE, "");
    }

    @Override
    public String getToken() {
        // The token is cached in memory. A null or empty cached value is re-read from preferences
        // on each call.
        if (TextUtils.isEmpty(token)) {
            token = preferences.getString(USER_TOKEN, "");
        }
        return token;
    }

    @Override
    public void setToken(String token) {
        // null is turned into "" before it is cached and saved.
        this.token = token == null ? "" : token;
        preferences.edit().putString(USER_TOKEN, this.token).apply();
    }

    @Override
    public String getUserId() {
        // Returns "" rather than null when the user is logged out, the info is missing or the id
        // is missing.
        if (!isLoggedIn()) {
            return "";
        }
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return "";
        }
        String userId = userInfo.getUserId();
        return userId == null ? "" : userId;
    }

    @Override
    public String getRiskUserId() {
        // Same fallbacks as getUserId, applied to the risk user id.
        if (!isLoggedIn()) {
            return "";
        }
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return "";
        }
        String riskUserId = userInfo.getRiskUserId();
        return riskUserId == null ? "" : riskUserId;
    }

    private boolean clearUserCache() {
        // CookieSyncManager is created before use, and sync runs after all WebView cookies are
        // removed.
        CookieSyncManager.createInstance(App.getInstance());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();

        // Signs out of MobclickAgent and drops both in-memory copies. getToken and getUserInfo
        // then reload from storage.
        MobclickAgent.onProfileSignOff();
        currentUser = null;
        token = null;

        boolean ret1 = userHolder.clear();
        userCache = null;
        boolean ret2 = userCacheHolder.clear();

        // True only if both holders report success. The callers in this class ignore the value.
        return ret1 & ret2;
    }

    /**
     * Synchronized on the manager, so saves from concurrent flows happen one after another.
     */
    synchronized void saveUser(User user) {
        this.userHolder.save(user);
    }

}
