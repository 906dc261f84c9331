/*
 * Base dialog fragment that applies a no-title style with the app dialog theme, runs subclass
 * injection during onCreate, and forwards most view callbacks (tasks, loading, toasts, login,
 * progress, permissions) to the host activity when the activity implements the matching interface.
 * When the host lacks that interface, the call is dropped, isLoading returns false and a
 * permission request emits false. onActivityCreated switches to embedded, non-dialog mode when no
 * dialog window exists. showSafely adds the fragment through FragmentUtils after setting
 * DialogFragment's internal shown flags.
 */
package com.pridazo.qqx.view.fragment.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.pridazo.qqx.R;
import com.pridazo.qqx.utils.android.FragmentUtils;
import com.pridazo.qqx.view.BaseView;
import com.pridazo.qqx.view.BackInterceptor;
import com.pridazo.qqx.view.PermissionHost;
import com.pridazo.qqx.view.ProgressView;
import com.pridazo.qqx.view.ToastView;
import com.trello.rxlifecycle2.components.support.RxAppCompatDialogFragment;

import io.reactivex.Observable;

import java.lang.reflect.Field;

import logging.core.Logger;

public abstract class BaseDialogFragment extends RxAppCompatDialogFragment implements BaseView, BackInterceptor {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built in onCreateDialog, or it has no effect on
        // the dialog.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog);
        // Injection runs after super.onCreate, so a subclass can use its injected fields as soon
        // as its own call to super.onCreate returns.
        injectDependencies();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // When a dialog window exists, exceptions from the framework's onActivityCreated, which
        // places the content view into the dialog, are logged instead of crashing the host.
        if (getDialog() != null && getDialog().getWindow() != null) {
            try {
                super.onActivityCreated(savedInstanceState);
            } catch (Exception e) {
                Logger.logException(e);
            }
        } else {
            // Without a dialog or window, showsDialog is turned off before super runs, so the
            // framework treats the fragment as a plain embedded one and does not set a view on a
            // missing dialog.
            setShowsDialog(false);
            super.onActivityCreated(savedInstanceState);
        }
    }

    // 通过反射设置DialogFragment内部状态后添加，失败时退回默认show()
    public final void showSafely(FragmentManager manager, String tag) {
        try {
            // Setting mDismissed to false and mShownByMe to true matches the state
            // DialogFragment.show() sets, so a later dismiss behaves as if show() had been used
            // even though FragmentUtils performs the add.
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            dismissedField.setAccessible(true);
            shownByMeField.setAccessible(true);
            dismissedField.setBoolean(this, false);
            shownByMeField.setBoolean(this, true);
            FragmentUtils.addFragment(manager, this, tag);
        } catch (Exception e) {
            // Any failure, whether the fields cannot be found or made accessible or addFragment
            // throws, falls back to the standard show().
            super.show(manager, tag);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final boolean shouldInterceptBack() {
        // Final, so no dialog derived from this class ever intercepts the back press.
        return false;
    }

    @Override
    public final void forwardTaskByTag(String tag, io.reactivex.disposables.Disposable task, long time) {
        // The host activity takes ownership of the Disposable. If the host is not a BaseView, the
        // task is neither forwarded nor disposed here.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).forwardTaskByTag(tag, task, time);
        }
    }

    @Override
    public final void forwardTaskById(int task, io.reactivex.disposables.Disposable task1, long time) {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).forwardTaskById(task, task1, time);
        }
    }

    /**
     * Final no-op, so empty results and status changes are ignored by every subclass.
     */
    @Override
    public final void onEmptyResult() {

    }

    @Override
    public final void onStatusChange(int newStatus) {

    }

    @Override
    public final void hideLoading() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).hideLoading();
        }
    }

    @Override
    public final boolean isLoading() {
        // Returns false when no BaseView host is attached, including before attach or after
        // detach, because getActivity() is then null and instanceof fails.
        if (getActivity() instanceof BaseView) {
            return ((BaseView) getActivity()).isLoading();
        }
        return false;
    }

    @Override
    public void showToast(int toastType, CharSequence message) {
        if (getActivity() instanceof ToastView) {
            ((ToastView) getActivity()).showToast(toastType, message);
        }
    }

    @Override
    public void showToastRes(int toastType, @StringRes int resId, Object... args) {
        if (getActivity() instanceof ToastView) {
            ((ToastView) getActivity()).showToastRes(toastType, resId, args);
        }
    }

    @Override
    public void showLoginDialog() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoginDialog();
        }
    }

    @Override
    public final void hideProgress() {
        if (getActivity() instanceof ProgressView) {
            ((ProgressView) getActivity()).hideProgress();
        }
    }

    @Override
    public final Observable<Boolean> requestPermissionsRx(@StringRes int tip, String... permissions) {
        if (getActivity() instanceof PermissionHost) {
            return ((PermissionHost) getActivity()).requestPermissionsRx(tip, permissions);
        }
        // Without a PermissionHost host, the request emits a single false rather than an error, so
        // callers see it as a denial.
        return Observable.just(false);
    }

    /**
     * 获取组件依赖并注入到Fragment中
     */
    protected abstract void injectDependencies();
}
