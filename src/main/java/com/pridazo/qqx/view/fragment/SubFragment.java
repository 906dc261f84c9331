/*
 * Supplies a presenter to a child fragment by borrowing one rather than building it. getPresenter
 * returns the presenter field when it is set. Otherwise it asks the parent fragment and then the
 * activity, taking whichever first implements PresenterHost, and returns null if neither does.
 * createPresenter wraps that lookup and tries reflective construction only when the lookup yields
 * null. setupComponent is final and empty, so subclasses get no component injection.
 */
package com.pridazo.qqx.view.fragment;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.pridazo.qqx.presenter.RxPresenter;
import com.pridazo.qqx.view.PresenterHost;

import java.lang.reflect.Type;

public class SubFragment<P extends RxPresenter> extends BaseFragment implements PresenterHost<P> {
    private P presenter;

    @Override
    protected final void setupComponent() {
        // no implement
    }

    @Nullable
    @Override
    public final P getPresenter() {
        P p;
        if (presenter != null) {
            p = presenter;
        } else {
            Fragment parent = getParentFragment();
            if (parent instanceof PresenterHost) {
                p = ((PresenterHost<P>) parent).getPresenter();
            } else if (getActivity() instanceof PresenterHost) {
                p = ((PresenterHost<P>) getActivity()).getPresenter();
            } else {
                p = null;
            }
        }
        return p;
    }

    @SuppressWarnings("unchecked")
    public final P createPresenter() {
        P presenter;
        try {
            presenter = getPresenter();
        } catch (ClassCastException e) {
            presenter = null;
            timber.log.Timber.w(e);
        }
        if (null == presenter) {
            TypeToken<P> token = new TypeToken<P>() {
            };
            Type type = token.getType();
            // Reflection is tried only when the captured type is a plain Class; any failure is
            // printed and null is returned.
            if (type instanceof Class) {
                try {
                    presenter = ((Class<P>) type).newInstance();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (java.lang.InstantiationException e) {
                    e.printStackTrace();
                }
            }
        }
        return presenter;
    }
}
