/*
 * Drives the login screen in three modes held in loginType: "1" SMS code, "2" password, "3"
 * forgotten password. The first setView fetches a token, stores it in userManager and opens the
 * code or password form as userManager decides. sendVerifyCode and startCountdown request a code,
 * keep its verifyStr and run one one-minute countdown, whose stored subscription stops a second
 * from starting. The result and error callbacks turn the matching loading indicator off and toast,
 * and releaseContext disposes both subscriptions before the base class releases.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.R;
import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ApiError;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.LoginResult;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.model.TokenInfo;
import com.pridazo.qqx.utils.common.RegexUtils;
import com.pridazo.qqx.view.LoginView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import logging.core.Logger;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class LoginPresenter extends BasePresenter<LoginView> {

    public final ApiService apiService;
    public final UserManager userManager;
    public final Scheduler uiScheduler;

    /** Mobile phone, login name, verification code callback string */
    public String mobile, loginName, verifyStr;
    public String loginType = "1"; // 1短信登录 2密码登录 3 第三方登录
    /**
     * A countdown subscription that is not yet disposed makes both countdown paths skip starting
     * another. The token subscription is the one-time token fetch.
     */
    private Disposable countdownSubscription, tokenSubscription;

    @Override
    public final void setView(LoginView object) {
        super.setView((LoginView) object);
        // firstLoad makes the token fetch run once per presenter, not on every re-attach. A failed
        // fetch falls back to the password form and toasts the error.
        if (firstLoad) {
            firstLoad = false;
            if (apiService != null) {
                tokenSubscription = apiService.getToken()
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .observeOn(uiScheduler)
                        .subscribe(response -> {
                            final String accountId = ((TokenInfo) response.getData()).getToken();
                            userManager.setToken(accountId);
                            if (userManager.isCodeLoginType()) {
                                loginType = "1";
                                view.showCodeLogin();
                            } else {
                                loginType = "2";
                                view.showPwdLogin();
                            }
                        }, ErrorHandlers.toast(error -> {
                            view.showPwdLogin();
                            view.showToast(1, error.getMessage());
                        })::handle);
            }
        }
    }

    @Inject
    public LoginPresenter(UserManager userManager,
                          ApiService apiService,
                          @MainScheduler Scheduler uiScheduler) {
        this.userManager = userManager;
        this.apiService = apiService;
        this.uiScheduler = uiScheduler;
    }

    /**
     * These three only turn an indicator on; the result and error callbacks below turn each one
     * off.
     */
    final void showSetPwdLoading() throws Exception {
        view.setSetPwdLoading(true);
    }

    final void showSubmitting() throws Exception {
        view.setPwdLoading(true);
    }

    final void showCodeLoading() throws Exception {
        view.setCodeLoginLoading(true);
    }


    @Override
    public final void releaseContext() {
        // Only live subscriptions are disposed; the base class then releases its own context.
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
        }
        if (tokenSubscription != null && !tokenSubscription.isDisposed()) {
            tokenSubscription.dispose();
        }
        super.releaseContext();
    }

    public final void onListLoaded(Response response) throws Exception {
        view.setProtocols((List) response.getData());
    }

    public final void onLoadError(ApiError error) throws Exception {
        view.showToast(1, error.getMessage());
    }

    public final void openProtocolOne() {
        view.openProtocolOne();
    }

    public final void openProtocolTwo() {
        view.openProtocolTwo();
    }

    public final void selectPasswordLogin() {
        loginType = "2";
        view.showPwdLogin();
    }

    public final void selectSmsLogin() {
        loginType = "1";
        view.showCodeLogin();
    }

    public final void selectForgetPwd() {
        // Mode "3" uses the forgot-password indicator, which the code-request callbacks pick for
        // any type other than "1".
        loginType = "3";
        view.showForgetPwd();
    }

    public final CharSequence getUserDisplayName() {
        return userManager.getPhone();
    }

    public final void sendVerifyCode(String mobile, final String loginType) {
        this.loginType = loginType;
        // The number must be exactly 11 digits starting with 1: 13812345678 passes, 2381234567
        // fails. A failing number gets a toast and no request.
        if (RegexUtils.matchesPattern("^[1]\\d{10}$", mobile)) {
            this.mobile = String.valueOf(mobile).trim();
            Map<String, String> transforms = new HashMap<>();
            transforms.put("mobile", this.mobile);
            apiService
                    .getLoginVerifyCode(transforms)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .doOnSubscribe(new ClearCacheConsumer(this, loginType))
                    .observeOn(uiScheduler)
                    .subscribe(response -> {
                        verifyStr = ((LoginResult) response.getData()).getVerifyStr();
                        if ("1".equals(loginType)) { // 1短信登录
                            view.setCodeLoginLoading(false);
                        } else {
                            view.setForgetPwdLoading(false);
                        }
                        view.showVerifyCode();
                        // A running countdown is left alone: the new verifyStr is kept but the
                        // timer does not restart.
                        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
                            Logger.log("countdown is running");
                        } else {
                            // interval starts at once and emits 0, 1, 2 and on. take lets 61 ticks
                            // through (0 to 60), the last at about 60 seconds, then completes.
                            // doFinally resets the countdown display only if the view is still
                            // attached, also after an error or disposal.
                            countdownSubscription = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                    .observeOn(uiScheduler)
                                    .map(SecondsLeftMapper.INSTANCE)
                                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                    .take(TimeUnit.MINUTES.toSeconds(1) + 1)
                                    .observeOn(uiScheduler)
                                    .doFinally(() -> {
                                        if (attached) {
                                            view.resetCountdown();
                                        }
                                    })
                                    .subscribe(integer -> view.updateCountdown(integer),
                                            ErrorHandlers.toast(error -> {
                                                view.showToast(1, error.getMessage());
                                            })::handle);
                        }
                    }, ErrorHandlers.toast(error -> {
                        // An error turns off the same indicator that loginType picks on success.
                        if ("1".equals(loginType)) {
                            view.setCodeLoginLoading(false);
                        } else {
                            view.setForgetPwdLoading(false);
                        }
                        view.showToast(1, error.getMessage());
                    })::handle);
        } else {
            view.showToastRes(1, R.string.login_toast_mobile_error);
        }
    }

    final void setCountdownState(String loginType) throws Exception {
        // Turns on the indicator that the code-request callbacks later turn off: code login for
        // "1" and forgot password for any other type.
        if ("1".equals(loginType)) { // 1短信登录
            view.setCodeLoginLoading(true);
        } else {
            view.setForgetPwdLoading(true);
        }
    }

    public final void startCountdown(String mobile) {
        // Resend path: unlike sendVerifyCode, it checks no mobile format and sets no loading
        // indicator. The timer starts only after the code response, which also stores verifyStr
        // and toasts a resend hint through context. One subscription covers both request and
        // timer, so a call during either is skipped.
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            Logger.log("countdown is running");
        } else {
            Map<String, String> transforms = new HashMap<>();
            transforms.put("mobile", mobile);
            countdownSubscription = apiService.getLoginVerifyCode(transforms)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(uiScheduler)
                    .flatMap(response -> {
                        verifyStr = ((LoginResult) response.getData()).getVerifyStr();
                        view.showToast(0, context.getString(R.string.login_verification_resend_hint, mobile));
                        return io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS);
                    })
                    .map(RemainingTimeMapper.INSTANCE)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .take(TimeUnit.MINUTES.toSeconds(1) + 1)
                    .observeOn(uiScheduler)
                    .doFinally(() -> {
                        if (attached) {
                            view.resetCountdown();
                        }
                    })
                    .subscribe(integer -> view.updateCountdown(integer),
                            ErrorHandlers.toast(error -> {
                                view.showToast(1, error.getMessage());
                            })::handle);
        }
    }

    final void checkVerifyCode() throws Exception {
        view.checkVerifyCode();
    }

    public final void onPasswordLoginResult(Response response) throws Exception {
        // A null response counts as failure; the password indicator turns off either way.
        view.setPwdLoading(false);
        if (response != null) {
            view.showToast(0, "登录成功");
            view.onLoginSuccess();
        } else {
            view.showToast(0, "登录失败");
        }
    }

    public final void onPasswordLoginError(ApiError error) throws Exception {
        view.setPwdLoading(false);
        view.showToast(1, error.getMessage());
    }

    public final void onSmsLoginResult(Response response) throws Exception {
        // Same as the password result, but it turns off the code-login indicator.
        view.setCodeLoginLoading(false);
        if (response != null) {
            view.showToast(0, "登录成功");
            view.onLoginSuccess();
        } else {
            view.showToast(0, "登录失败");
        }
    }

    public final void onSmsLoginError(ApiError error) throws Exception {
        view.setCodeLoginLoading(false);
        view.showToast(1, error.getMessage());
    }

    /// 验证码登录，检测回调方法
    public final void handleLoginResponse(String name, Response response) throws Exception {
        // Keeps the name and calls checkVerifyCode first. In SMS mode, null data or isPassword
        // true means success and any other result asks for a new password; a null response shows
        // failure. Every other mode goes straight to the set-password step.
        loginName = name;
        view.checkVerifyCode();
        if ("1".equals(loginType)) { // 1短信登录
            if (response == null) {
                view.showToast(0, "登录失败");
            } else {
                LoginResult result = (LoginResult) response.getData();
                if (result == null || result.isPassword()) {
                    view.showToast(0, "登录成功");
                    view.onLoginSuccess();
                } else {
                    view.showSetPwd();
                }
            }
        } else {
            view.showSetPwd();
        }
    }

    public final void onVerifyError(ApiError error) throws Exception {
        view.checkVerifyCode();
        view.showToast(1, error.getMessage());
    }

    public final void onSubmitError(ApiError error) throws Exception {
        view.setSetPwdLoading(false);
        view.showToast(1, error.getMessage());
    }

    final void onLoginSuccess() throws Exception {
        // Finishes after a password is set: the set-password indicator turns off before the
        // success toast.
        view.setSetPwdLoading(false);
        view.showToast(0, "登录成功");
        view.onLoginSuccess();
    }

    public final void finishLogin() {
        view.onLoginSuccess();
    }
}
