/*
 * Presenter for the verification-code step of password recovery. On the first attach it gets the
 * phone number, either directly from the user manager or after a user-info refresh, and then
 * requests a code. The code request and the 60-second countdown run as one subscription, held in
 * countdownDisposable. That subscription blocks repeat requests while it runs and is disposed when
 * the context is released. The loading, success and error callbacks drive the view's loading
 * state, toasts and closing.
 */
package com.pridazo.qqx.presenter;

import android.text.TextUtils;

import com.pridazo.qqx.R;
import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ApiError;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.LoginResult;
import com.pridazo.qqx.view.FindPwdVerifyCodeView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public final class VerifyCodePresenter extends BasePresenter<FindPwdVerifyCodeView> {

    public final UserManager userManager;
    private final ApiService apiService;
    public Scheduler scheduler;
    public String phoneNumber;
    private String codeType = "3";
    /**
     * Set from the code-request response and kept for later steps of the flow.
     */
    public String verifyToken;
    /**
     * Non-null and not disposed while a request or countdown is active; sendVerifyCode uses it as
     * a guard.
     */
    private Disposable countdownDisposable;

    @Override
    public final void attachView(FindPwdVerifyCodeView object) {
        super.attachView((FindPwdVerifyCodeView) object);
        if (!firstLoad) {
            return;
        }
        firstLoad = false;
        // With a saved phone, the code is sent at once. Otherwise the user info is refreshed
        // first: LoadSavedPhoneConsumer retries the lookup, and on failure LoadErrorConsumer
        // closes the screen after the toast.
        if (!TextUtils.isEmpty(userManager.getPhone())) {
            phoneNumber = userManager.getPhone();
            view.showMaskedPhone(phoneNumber);
            sendVerifyCode();
        } else {
            userManager.refreshUserInfo()
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(scheduler)
                    .subscribe(new LoadSavedPhoneConsumer(this), ErrorHandlers.toast(new LoadErrorConsumer(this))::handle);
        }
    }


    @Inject
    VerifyCodePresenter(UserManager userManager, @MainScheduler Scheduler scheduler, ApiService apiService) {
        this.userManager = userManager;
        this.scheduler = scheduler;
        this.apiService = apiService;
    }

    /**
     * Called after the refresh; if the phone is still empty, the flow cannot continue, so the
     * screen is closed.
     */
    final void loadSavedPhone() throws Exception {
        phoneNumber = userManager.getPhone();
        if (!TextUtils.isEmpty(phoneNumber)) {
            view.showMaskedPhone(phoneNumber);
            sendVerifyCode();
        } else {
            view.showToast(1, "找回密码失败");
            view.hideKeyboardAndClose();
        }
    }

    final void onLoadError() throws Exception {
        view.hideKeyboardAndClose();
    }

    public final void sendVerifyCode() {
        // Captured in a local variable so the hint toast shows the number the code was sent to.
        String phone = phoneNumber;
        // Covers both the request and the countdown, because they share one disposable, so a
        // second tap during either does nothing.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            Timber.d("countdown is running");
            return;
        }
        final Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        countdownDisposable = apiService.getLoginVerifyCode(params)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(scheduler)
                .flatMap(response -> {
                    verifyToken = ((LoginResult) response.getData()).getVerifyStr();
                    view.showToast(0, context.getString(R.string.login_verification_resend_hint, phone));
                    return Observable.interval(0, 1, TimeUnit.SECONDS);
                })
                .map(CountdownMapper.INSTANCE)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .take(61)
                .observeOn(scheduler)
                .doFinally(() -> {
                    if (attached) {
                        view.showResendButton();
                    }
                })
                .subscribe(integer -> view.showCountdown(integer), ErrorHandlers.toast(error -> view.showToast(1, error.getMessage()))::handle);
    }

    final void showLoading() throws Exception {
        view.setLoading(true);
    }

    /**
     * Clears loading before the toast and close, so the indicator does not stay on after success.
     */
    final void onVerifySuccess() throws Exception {
        view.setLoading(false);
        view.showToast(0, "保存成功");
        view.hideKeyboardAndClose();
    }

    public final void onError(ApiError error) throws Exception {
        view.setLoading(false);
        view.showToast(1, error.getMessage());
    }

    @Override
    public final void releaseContext() {
        // Stops the countdown before the base class releases the context, so no further ticks
        // reach the view.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.releaseContext();
    }
}
