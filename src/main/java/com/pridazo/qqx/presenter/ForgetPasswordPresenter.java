/*
 * Presenter for setting a new password during account recovery. On attach it reads the saved phone
 * from the user manager and shows it masked. If there is no phone, it shows a failure toast and
 * closes the screen. The loading, save-success and error callbacks, reached through the loading
 * and save consumers, switch the view's loading state and show toasts.
 */
package com.pridazo.qqx.presenter;

import android.text.TextUtils;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ApiError;
import com.pridazo.qqx.view.FindPwdSetPwdView;

import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * 忘记密码（找回密码）Presenter
 */

public final class ForgetPasswordPresenter extends BasePresenter<FindPwdSetPwdView> {

    public final UserManager userManager;
    private final ApiService apiService;
    public Scheduler scheduler;
    public String phoneNumber;

    @Override
    public final void attachView(FindPwdSetPwdView object) {
        super.attachView((FindPwdSetPwdView) object);
        // The null check comes before getPhone, so a missing user manager takes the same failure
        // path as an empty phone and cannot throw.
        if (userManager == null || TextUtils.isEmpty(userManager.getPhone())) {
            view.showToast(1, "找回密码失败");
            view.close();
            // Returning here leaves phoneNumber unset once the view has been closed.
            return;
        }
        phoneNumber = userManager.getPhone();
        view.showMaskedPhone(phoneNumber);
    }

    @Inject
    ForgetPasswordPresenter(UserManager userManager, @MainScheduler Scheduler scheduler, ApiService apiService) {
        this.userManager = userManager;
        this.scheduler = scheduler;
        this.apiService = apiService;
    }

    final void showLoading() throws Exception {
        view.setLoading(true);
    }

    /**
     * Clears the loading state before the toast and close, so the indicator never outlives a
     * successful save.
     */
    final void onSaveSuccess() throws Exception {
        view.setLoading(false);
        view.showToast(0, "保存成功");
        view.close();
    }

    /**
     * Ends loading so the user can retry, then shows the ApiError message.
     */
    public final void onError(ApiError error) throws Exception {
        view.setLoading(false);
        view.showToast(1, error.getMessage());
    }

}
