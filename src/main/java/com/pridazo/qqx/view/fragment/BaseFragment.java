package com.pridazo.qqx.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.pridazo.qqx.component.AppComponent;
import com.pridazo.qqx.di.FragmentModule;
import com.pridazo.qqx.view.BaseView;
import com.pridazo.qqx.view.BackInterceptor;
import com.pridazo.qqx.view.PermissionHost;
import com.pridazo.qqx.view.ProgressView;
import com.pridazo.qqx.view.ToastView;
import com.pridazo.qqx.view.activity.BaseActivity;
import com.pridazo.qqx.view.activity.TitleBarView;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Base for the app's screens. It injects dependencies when the fragment is created, and it passes
 * view callbacks to the host activity when that activity implements the matching interface. When
 * it does not, those callbacks do nothing.
 */
public abstract class BaseFragment extends RxFragment implements BaseView, BackInterceptor {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, so a subclass has its injected fields as soon as super.onCreate
        // returns.
        setupComponent();
    }

    /**
     * 获取组件依赖并注入到Fragment中
     */
    protected abstract void setupComponent();

    /**
     * The app-wide component, taken from the host activity, which must be a BaseActivity.
     */
    protected final AppComponent getAppComponent() {
        // A host that is not a BaseActivity throws ClassCastException. Called while detached, the
        // null activity throws NullPointerException.
        return ((BaseActivity) getActivity()).getAppComponent();
    }

    protected final FragmentModule getFragmentModule() {
        // Each call returns a new module wrapping this fragment.
        return new FragmentModule(this);
    }

    /**
     * The title bar of the host activity, which must implement TitleBarView.
     */
    protected final TitleBarView getHostActivity() {
        // There is no instanceof check here, unlike the forwarding methods below, so a host that
        // is not a TitleBarView throws ClassCastException.
        return (TitleBarView) getActivity();
    }

    /**
     * Hook for a tab that is left; nothing happens by default.
     */
    public void onSuspend() {
    }

    @Override
    public boolean shouldInterceptBack() {
        // Back is left to the activity unless a subclass consumes it.
        return false;
    }

    @Override
    public final void forwardTaskByTag(String tag, Disposable task, long time) {
        // The task is handed to the activity, and it is dropped silently when the activity is not
        // a BaseView.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).forwardTaskByTag(tag, task, time);
        }
    }

    @Override
    public final void forwardTaskById(int task, Disposable task1, long time) {
        // Same rule as forwardTaskByTag: the task is dropped when the host is not a BaseView.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).forwardTaskById(task, task1, time);
        }
    }

    /**
     * These hooks do nothing by default, so a view without an empty or status state does not need
     * to override them.
     */
    @Override
    public void onEmptyResult() {

    }

    @Override
    public void onStatusChange(int newStatus) {

    }

    @Override
    public void hideLoading() {
        // Each forward checks the host type at call time. A detached fragment's null activity
        // fails instanceof, so the call becomes a no-op as well.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).hideLoading();
        }
    }

    @Override
    public boolean isLoading() {
        // Reports not loading when there is no BaseView host.
        if (getActivity() instanceof BaseView) {
            return ((BaseView) getActivity()).isLoading();
        }
        return false;
    }

    @Override
    public void showToast(int toastType, CharSequence message) {
        // Toasts are checked against ToastView, separately from BaseView, so a host may support
        // one without the other.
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
    public void hideProgress() {
        // Progress is checked against ProgressView, separately from BaseView.
        if (getActivity() instanceof ProgressView) {
            ((ProgressView) getActivity()).hideProgress();
        }
    }

    @Override
    public Observable<Boolean> requestPermissionsRx(@StringRes int tip, String... permissions) {
        // The tip resource is passed to the host unchanged.
        if (getActivity() instanceof PermissionHost) {
            return ((PermissionHost) getActivity()).requestPermissionsRx(tip, permissions);
        }
        // Without a PermissionHost no request is made, and the stream emits false.
        return Observable.just(false);
    }
}
