package com.pridazo.qqx.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pridazo.qqx.presenter.BasePresenter;
import com.pridazo.qqx.utils.common.ReflectUtils;
import com.pridazo.qqx.view.PresenterHost;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

import logging.core.Logger;

/**
 * Ties the injected presenter to the fragment lifecycle: init on create, view attached on view
 * creation, detached on view destruction, context released on destroy.
 */
public abstract class LifeCycleFragment<P extends BasePresenter> extends BaseFragment implements PresenterHost<P> {
    /**
     * Filled by injection during setupComponent. It is null before that and again after onDestroy,
     * which is why every use checks it.
     */
    @Inject
    protected P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs setupComponent, so the presenter is only set after this call. Init
        // has to follow it.
        super.onCreate(savedInstanceState);
        if (presenter != null) {
            presenter.init(getActivity(), this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // attachView lets the presenter start its first load for the new view.
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // Only the view is dropped here and the presenter stays. A fragment that gets a new
            // view later attaches again in onViewCreated.
            presenter.detachView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.releaseContext();
            // Clearing the field makes later lookups fall through to the parent fragment or
            // activity.
            presenter = null;
        }
    }

    /**
     * 通过Fragment获取Presenter
     */
    @Nullable
    protected final P resolvePresenter() {
        // Lookup order: own presenter, then the parent fragment's, then the activity's. It returns
        // null when none is found. The casts to P are unchecked.
        P currentPresenter = null;
        if (this.presenter != null) {
            currentPresenter = this.presenter;
        } else {
            Fragment parent = this.getParentFragment();
            if (parent instanceof PresenterHost) {
                currentPresenter = (P) ((PresenterHost) parent).getPresenter();
            } else if (this.getActivity() instanceof PresenterHost) {
                currentPresenter = (P) ((PresenterHost) getActivity()).getPresenter();
            }
        }
        return currentPresenter;
    }

    /**
     * 获取Presenter，找不到时通过反射创建实例
     */
    @Override
    public final P getPresenter() {
        P target = null;
        try {
            target = resolvePresenter();
        } catch (ClassCastException e) {
            // A failed cast is logged and counted as a miss, so the reflective fallback below
            // still runs.
            Logger.logException(e);
        }
        // When nothing resolves, a new instance is built from the class's generic type argument.
        // It stays null if that argument is not a plain Class.
        if (target == null) {
            // This method does not store the instance built below in presenter, and it does not
            // call init or attachView on it. Each call that finds no presenter gets a separate
            // instance.
            Type type = ReflectUtils.getSuperTypeArgument(this.getClass());
            if (type instanceof Class) {
                try {
                    //noinspection unchecked
                    target = (P) ReflectUtils.newInstanceResolved((Class<?>) type, new ArrayList<>());
                } catch (ClassCastException ignore) {
                }
            }
        }
        return target;
    }
}
