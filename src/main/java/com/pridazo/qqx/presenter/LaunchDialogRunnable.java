/*
 * Second startup step, run once a token exists. If the session store says the launch dialog should
 * show, it fetches the dialog info and hands it to AgreementConsumer with a runnable that calls
 * view.onLaunchFinished; otherwise it finishes launch at once. Request errors go to
 * ToastErrorConsumer.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.view.LaunchView;
import com.trello.rxlifecycle2.android.ActivityEvent;

// 打开启动页面
final class LaunchDialogRunnable implements Runnable
{
    private final StartupPresenter presenter;
    private final LaunchView view;

    LaunchDialogRunnable(StartupPresenter presenter, LaunchView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override public void run() {
        StartupPresenter startupPresenter = this.presenter;
        final LaunchView view = this.view;
        Runnable runnable = () -> view.onLaunchFinished();
        if (startupPresenter.sessionStore.shouldShowLaunchDialog()) {
            startupPresenter.apiService.getLaunchDialogInfo()
                .compose(startupPresenter.lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(startupPresenter.mainScheduler)
                .subscribe(new AgreementConsumer(startupPresenter, runnable)
                        , ErrorHandlers.toast(new ToastErrorConsumer(startupPresenter))::handle);
        } else {
            runnable.run();
        }
    }
}
