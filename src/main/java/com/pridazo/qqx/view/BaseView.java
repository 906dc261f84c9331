package com.pridazo.qqx.view;

import io.reactivex.disposables.Disposable;

/**
 * What every screen offers its presenter: the loading state tied to a request, messages,
 * permissions and the login dialog.
 */
public interface BaseView extends ToastView, PermissionHost {
    /**
     * Shows the loading message while the task runs; disposing the task is how the user cancels.
     */
    void forwardTaskByTag(String message, Disposable task, long time);

    /**
     * As forwardTaskByTag, with the message given as a string resource.
     */
    void forwardTaskById(int messageId, Disposable task, long time);

    void onEmptyResult();

    void onStatusChange(int newStatus);

    void hideLoading();

    boolean isLoading();

    void hideProgress();

    void showLoginDialog();
}
