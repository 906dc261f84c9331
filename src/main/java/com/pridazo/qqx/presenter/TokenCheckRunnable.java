/*
 * Starts the launch sequence. With no stored token, it requests one and lets TokenSaveConsumer
 * store it before running LaunchDialogRunnable. With a stored token, it runs LaunchDialogRunnable
 * directly. A failed token request shows its message through StartupErrorConsumer, and the
 * sequence does not continue.
 */
package com.pridazo.qqx.presenter;

import android.text.TextUtils;

import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.view.LaunchView;
import com.trello.rxlifecycle2.android.ActivityEvent;

// 检查获取令牌
public final class TokenCheckRunnable implements Runnable
{
    private final StartupPresenter presenter;
    private final LaunchView view;

    public TokenCheckRunnable(StartupPresenter presenter, LaunchView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override public void run() {
        final StartupPresenter startupPresenter = presenter;
        final LaunchView view = this.view;
        final Runnable openDialogRunnable = new LaunchDialogRunnable(startupPresenter, view);
        // 本地没有令牌时先获取令牌
        if (TextUtils.isEmpty(startupPresenter.userManager.getToken())) {
            startupPresenter.apiService.getToken()
                .compose(startupPresenter.lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(startupPresenter.mainScheduler)
                .subscribe(new TokenSaveConsumer(startupPresenter, openDialogRunnable)  // 保存令牌
                        , ErrorHandlers.toast(new StartupErrorConsumer(startupPresenter))::handle
                );
        } else {  // 本地已存在，直接开始加载
            openDialogRunnable.run();
        }
    }
}
