/*
 * Hosts the home screen's tabbed pager. onCreateView requests the tab list, and showTabs turns
 * each known entry into a child page, MyStrokeFragment for "my_trip" and FeaturedFragment for
 * "index_recommend". It keeps fragments, titles and needsRefresh as parallel lists that
 * TabPagerAdapter reads by position. On each tab selection every child is asked to reload and a
 * page-view event is reported, and page changes report too.
 */
package com.pridazo.qqx.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.EventReporter;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.FragmentHomeBinding;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.HomePager;
import com.pridazo.qqx.model.Trip;
import com.pridazo.qqx.presenter.NoOpConsumer;
import com.pridazo.qqx.presenter.TripListPresenter;
import com.pridazo.qqx.utils.android.MainTabManager;
import com.pridazo.qqx.utils.android.ViewUtils;
import com.pridazo.qqx.view.TripListView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends LifeCycleFragment<TripListPresenter> implements MainTabManager.TabSelectListener, TripListView {

    FragmentHomeBinding binding;
    @Inject
    Navigator navigator;
    @Inject
    AppConfig appConfig;
    @Inject
    UserManager userManager;

    private FragmentPagerAdapter pagerAdapter;
    private Handler handler = new Handler();
    /**
     * Last selected pager position; it stays 0 until a page change and decides which event
     * reportPageView sends.
     */
    int selectedIndex = 0;

    private List<BaseFragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Index i belongs to the same page as fragments.get(i) and titles.get(i); instantiateItem
     * reads and clears these flags.
     */
    private List<Boolean> needsRefresh = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        binding.setPresenter(getPresenter());
        
        ViewUtils.setVisible(binding.toolBar, false);

        if (getPresenter() != null) {
            // 获取首页页签
            TripListPresenter presenter = getPresenter();
            if (presenter.apiService != null) {
                // The request is dropped once the view is destroyed; the response reaches the
                // presenter on its scheduler, and errors only show a toast because the follow-up
                // consumer does nothing.
                presenter.apiService.indexHeadTab()
                        .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .observeOn(presenter.scheduler)
                        .subscribe(response -> presenter.onTripsLoaded(response),
                                ErrorHandlers.toast(NoOpConsumer.INSTANCE)::handle);
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }
    }

    @Override
    public void onTabSelected() {
        ViewUtils.setVisible(binding.toolBar, false);

        // Until showTabs has built pages the list is empty and only the page-view event is sent;
        // each child reloads through its own presenter, skipped when that presenter is null.
        if (fragments!= null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof MyStrokeFragment) {
                    if (((MyStrokeFragment) fragment).getPresenter() != null) {
                        ((MyStrokeFragment) fragment).getPresenter().loadHomeData();
                    }
                }
                if (fragment instanceof FeaturedFragment) {
                    if (((FeaturedFragment) fragment).getPresenter() != null) {
                        ((FeaturedFragment) fragment).getPresenter().loadFeatured();
                    }
                }
            }
        }

        reportPageView();
    }

    void reportPageView() {
        // Position 0 sends one event code and any other position the other, so a third page would
        // report like the second.
        if (selectedIndex == 0) {
            EventReporter.report("1003500");
        } else {
            EventReporter.report("1003563");
        }
    }

    @Override
    protected final void setupComponent() {
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
    }

    @Override
    public void showTabs(List<HomePager> pagers) {
        // A null or empty list leaves the current pages and adapter as they are.
        if (pagers == null || pagers.size() == 0) {
            return;
        }

        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        needsRefresh = new ArrayList<>();

        // Only two url values make pages and the rest are skipped, which keeps the three lists
        // aligned; e.g. urls my_trip, other, index_recommend give two pages with the first and
        // third titles.
        for (HomePager pager : pagers) {
            String url = pager.getUrl();
            if ("my_trip".equals(url)) {
                fragments.add(new MyStrokeFragment());
                titles.add(pager.getTitle());
                needsRefresh.add(false);
            }
            if ("index_recommend".equals(url)) {
                fragments.add(new FeaturedFragment());
                titles.add(pager.getTitle());
                needsRefresh.add(false);
            }
        }

        // A new adapter is built on each call, and the tab strip is rebound to the pager so its
        // tabs match the new titles.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.stlTablayout.setViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stores the position first so reportPageView sees the page just shown.
                selectedIndex = position;
                reportPageView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void openTrip(Trip trip) {
        navigator.openAddTrip(getContext(), trip);
    }

    final class TabPagerAdapter extends FragmentPagerAdapter {

        FragmentManager fragmentManager;

        TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            this.fragmentManager = fragmentManager;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // With the lists in step the modulo leaves the position unchanged, e.g. position 1 of
            // 2 pages gives index 1.
            return fragments.get(position % fragments.size());
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed when the data set changes,
            // so pages are instantiated again.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            String fragmentTag = fragment.getTag();
            
            // Replace a page flagged for refresh with a fresh instance under the same tag
            if (needsRefresh.get(position%needsRefresh.size())) {
                // The old instance is removed and the list's instance is added under the old tag,
                // so the adapter's tag lookup finds it next time; the flag is then cleared so the
                // swap happens once per request.
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(fragment);
                fragment = fragments.get(position%fragments.size());
                ft.add(container.getId(), fragment, fragmentTag);
                ft.attach(fragment);
                ft.commit();
                needsRefresh.set(position%needsRefresh.size(), false);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
