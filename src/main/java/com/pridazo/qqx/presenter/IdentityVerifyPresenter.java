/*
 * Presenter for real-name identity verification. On the first attach it fetches the stored
 * identity info and shows it. validateInput checks a name, an ID number and a mobile number in
 * that order and stops at the first failure with one toast. Only when all three pass does it call
 * the view's validation-passed callback.
 */
package com.pridazo.qqx.presenter;

import android.text.TextUtils;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.RemoteFlagService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.IdentityInfo;
import com.pridazo.qqx.utils.common.RegexUtils;
import com.pridazo.qqx.view.IdentityVerifyView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Scheduler;

import javax.inject.Inject;

public final class IdentityVerifyPresenter extends BasePresenter<IdentityVerifyView> {

    private final UserManager userManager;
    private final ApiService apiService;
    private final Scheduler scheduler;
    private final RemoteFlagService identityChecker;

    @Override
    public final void attachView(IdentityVerifyView object) {
        super.attachView((IdentityVerifyView) object);
        // firstLoad keeps the fetch to the first attach; later re-attaches keep what the view
        // already shows.
        if (!firstLoad) {
            return;
        }
        firstLoad = false;
        // The request is cancelled when the fragment view is destroyed, and its result is
        // delivered on the main scheduler. The response data is cast to IdentityInfo, and errors
        // go to the shared toast handler.
        apiService.getIdentityInfo()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(scheduler)
                .subscribe(response -> view.showIdentityInfo((IdentityInfo) response.getData()), ErrorHandlers.toast()::handle);
    }

    @Inject
    IdentityVerifyPresenter(UserManager userManager, ApiService apiService, @MainScheduler Scheduler scheduler, RemoteFlagService identityChecker) {
        this.userManager = userManager;
        this.apiService = apiService;
        this.scheduler = scheduler;
        this.identityChecker = identityChecker;
    }

    /**
     * Rejects input while the view reports loading, so a request already in flight cannot be
     * submitted twice.
     */
    public final void validateInput(CharSequence name, CharSequence number, CharSequence mobile) {

        if (view.isLoading()) {
            return;
        }

        if (TextUtils.isEmpty(name)) {
            view.showToast(1, "请输入正确的本人真实姓名");
            return;
        } else {
            // A name containing either middle-dot character skips the character-set check and
            // needs only a length of 2 to 10 inclusive; for example, a 5-character name with a dot
            // passes.
            if (name.toString().contains("·") || name.toString().contains("•")) {
                if (name.length() < 2) {
                    view.showToast(1, "请输入正确的本人真实姓名");
                    return;
                }
                if (name.length() > 10) {
                    view.showToast(1, "请输入正确的本人真实姓名");
                    return;
                }
            } else {
                // Without a dot, every character must lie in the U+4E00 to U+9FA5 range, and the
                // length must be 2 to 7. A 3-character name passes, while an 8-character name
                // fails at the next length check.
                if (!RegexUtils.matchesPattern("^[\\u4e00-\\u9fa5]+$", name)) {
                    view.showToast(1, "请输入正确的本人真实姓名");
                    return;
                }
                if (name.length() < 2) {
                    view.showToast(1, "请输入正确的本人真实姓名");
                    return;
                }
                if (name.length() >= 8) {
                    // 真实姓名不能是8位以上
                    view.showToast(1, "请输入正确的本人真实姓名");
                    return;
                }
            }

            // The ID is accepted in the 18-character form or the 15-character form. The
            // 18-character form is 6 digits, a 4-digit year, month, day and 3 digits, and it ends
            // in a digit or X/x. The 15-character form is all digits, with an 8-digit prefix,
            // month, day and 3 digits.
            if (!RegexUtils.matchesPattern("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$", number)
                    && !RegexUtils.matchesPattern("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$", number)) {
                view.showToast(1, "请输入正确的本人身份证号");
                return;
            }
            // The mobile number must be exactly 11 digits, and its first digit must be 1.
            if (!RegexUtils.matchesPattern("^[1]\\d{10}$", mobile)) {
                view.showToast(1, "手机号码失效，请检查");
                return;
            }
            // Validation pass.
            view.onValidationPassed();
        }
    }

}
