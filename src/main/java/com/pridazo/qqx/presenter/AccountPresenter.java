/*
 * Presenter for an AccountView that adds no behaviour of its own beyond BasePresenter. It only
 * keeps the user manager, API service and @MainScheduler scheduler handed to its package-private
 * constructor through injection.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.view.AccountView;

import io.reactivex.Scheduler;

import javax.inject.Inject;

public final class AccountPresenter
        extends BasePresenter<AccountView>
{
    private final UserManager userManager;

    private final ApiService apiService;

    private final Scheduler scheduler;

    /**
     * Package-private, so outside the package instances come through injection, as
     * AccountPresenterFactory does.
     */
    @Inject
    AccountPresenter(UserManager userManager, ApiService apiService, @MainScheduler Scheduler scheduler) {
        this.userManager = userManager;
        this.apiService = apiService;
        this.scheduler = scheduler;
    }
}
