/*
 * Loads list pages through the ListSource it holds, passing the source the injected API service
 * and the attached view. The first attach that finds a source already set loads page 1 and clears
 * firstLoad. Later attaches do not reload; after that, paging happens only through explicit
 * loadPage calls.
 */
package com.quabevo.h5sdk.loan.ui.list;

import android.annotation.SuppressLint;

import com.quabevo.h5sdk.base.BasePresenter;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;

import javax.inject.Inject;

/**
 * 列表页面的 presenter
 *
 */
public final class ListPresenter extends BasePresenter<ListView> {

    private final ApiServiceImpl httpApi;
    @Inject
    ListPresenter(ApiServiceImpl httpApi) {
        this.httpApi = httpApi;
    }

    /**
     * Assigned by SimpleListFragment.onCreate; while it is null, attach and loadPage do nothing.
     */
    ListSource source;
    private boolean firstLoad = true;

    @Override
    public final void attach(ListView view) {
        super.attach(view);
        if (firstLoad && source != null) {
            firstLoad = false;
            loadPage(1);
        }
    }

    @SuppressLint("CheckResult")
    public final void loadPage(int page) {
        if (source != null) {
            source.loadPage(page, httpApi, view);
        }
    }
}
