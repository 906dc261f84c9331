/*
 * Holds the dependencies that the startup callbacks in this package read directly: the session
 * store, app config, user manager, API service, main scheduler, launch view and lifecycle
 * provider.
 */
package com.pridazo.qqx.presenter;

import android.content.Context;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.SessionStore;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.view.LaunchView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Scheduler;

import javax.inject.Inject;

public final class StartupPresenter
{
    final SessionStore sessionStore;
    final AppConfig appConfig;
    final UserManager userManager;
    public final ApiService apiService;
    public final Scheduler mainScheduler;
    /**
     * launchView and lifecycleProvider are not set by the constructor. They must be assigned
     * before TokenCheckRunnable or LaunchDialogRunnable runs, because those call
     * lifecycleProvider.bindUntilEvent and StartupErrorConsumer uses launchView.
     */
    public LaunchView launchView;
    public LifecycleProvider<ActivityEvent> lifecycleProvider;
    private Context context;

    @Inject StartupPresenter(Context context, SessionStore sessionStore, ApiService apiService,
                      AppConfig appConstant, UserManager userManager, @MainScheduler Scheduler mainScheduler) {
        this.context = context;
        this.sessionStore = sessionStore;
        this.apiService = apiService;
        this.appConfig = appConstant;
        this.userManager = userManager;
        this.mainScheduler = mainScheduler;
    }
}
