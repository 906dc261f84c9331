package com.pridazo.qqx.view;

import android.support.annotation.Nullable;

/**
 * A fragment or activity whose presenter its child screens may share.
 */
public interface PresenterHost<P> {
    @Nullable
    P getPresenter();
}
