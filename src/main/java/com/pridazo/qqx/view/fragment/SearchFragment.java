/*
 * Search tab of the main screen: three entry layouts, each opening the search input screen with
 * its own jump type. No screen is opened directly. Instead, openSearchInput builds a banner
 * pointing to a native "search_input" link and posts it as a RouteLimitEvent on RxBus for a
 * receiver to route. When the tab is selected, the toolbar is fitted to the status bar and the
 * view is bound to the app.
 */
package com.pridazo.qqx.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.App;
import com.pridazo.qqx.R;
import com.pridazo.qqx.bus.RxBus;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.ContextChecker;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.FragmentSearchBinding;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.event.RouteLimitEvent;
import com.pridazo.qqx.model.ActionLinkRoute;
import com.pridazo.qqx.model.Banner;
import com.pridazo.qqx.presenter.StatusPresenter;
import com.pridazo.qqx.utils.android.MainTabManager;
import com.pridazo.qqx.utils.android.ViewUtils;
import com.pridazo.qqx.view.SearchTabView;

import javax.inject.Inject;

public class SearchFragment extends LifeCycleFragment<StatusPresenter> implements MainTabManager.TabSelectListener, SearchTabView {

    @Inject
    AppConfig appConfig;
    @Inject
    Navigator dataStore;
    @Inject
    UserManager userManager;
    @Inject
    ContextChecker tracker;

    private FragmentSearchBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);

        // Each of the three listeners is a separate class holding this fragment; the type each one
        // passes is set inside those classes.
        binding.layoutCountry.setOnClickListener(new SearchFragmentTypeOneClickListener(this));

        binding.layoutQu.setOnClickListener(new SearchFragmentTypeTwoClickListener(this));

        binding.layoutPost.setOnClickListener(new SearchFragmentTypeThreeClickListener(this));

        return binding.getRoot();
    }

    /**
     * The banner is marked with login 0 and the native action, so the route is built the same way
     * as banners from server data, carrying the type as inputJumpType.
     */
    static void openSearchInput(int type) {
        ActionLinkRoute primary = new ActionLinkRoute();
        Banner banner = new Banner();
        banner.setLogin(0);
        banner.setAction("native");
        banner.setLink("search_input");
        banner.setInputJumpType(type);
        primary.setBanner(banner);
        RxBus.post(new RouteLimitEvent(primary));
    }

    @Override
    public final void onTabSelected() {
        // Passes false for the status-bar fit, where the personal-center tab passes true.
        ViewUtils.fitStatusBar(binding.toolBar, false);
        App.bindView(getActivity(), this);
    }

    @Override
    public final void onSuspend() {
        // Adds nothing to the parent's suspend handling.
        super.onSuspend();
    }

    @Override
    protected final void setupComponent() {
        DaggerFragmentComponent.builder()//
                .appComponent(getAppComponent())//
                .fragmentModule(getFragmentModule())//
                .build()//
                .inject(this);
    }
}
