/*
 * Presenter for a SettingsView that adds no behaviour beyond BasePresenter. It only keeps the user
 * manager, API service and @MainScheduler scheduler it receives through its injected constructor.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.view.SettingsView;

import io.reactivex.Scheduler;

import javax.inject.Inject;

public final class SettingsPresenter
        extends BasePresenter<SettingsView>
{
    private final UserManager userManager;

    private final ApiService apiService;

    private final Scheduler scheduler;

    /**
     * Package-private, so outside the package instances come through injection, for example via
     * SettingsPresenterFactory.
     */
    @Inject
    SettingsPresenter(UserManager userManager, ApiService apiService, @MainScheduler Scheduler scheduler) {
        this.userManager = userManager;
        this.apiService = apiService;
        this.scheduler = scheduler;
    }
}
