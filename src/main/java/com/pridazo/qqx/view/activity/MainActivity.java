package com.pridazo.qqx.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.pridazo.qqx.R;
import com.pridazo.qqx.component.DaggerActivityComponent;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.RemoteFlagService;
import com.pridazo.qqx.core.SessionStore;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.ActivityMainBinding;
import com.pridazo.qqx.event.LoginStatusChangedEvent;
import com.pridazo.qqx.event.RouteLimitEvent;
import com.pridazo.qqx.bus.RxBus;
import com.pridazo.qqx.model.ActionLinkRoute;
import com.pridazo.qqx.model.Banner;
import com.pridazo.qqx.presenter.SplashObserver;
import com.pridazo.qqx.presenter.SplashPresenter;
import com.pridazo.qqx.presenter.VersionCheckConsumer;
import com.pridazo.qqx.presenter.VersionErrorConsumer;
import com.pridazo.qqx.utils.android.MainTabManager;
import com.pridazo.qqx.utils.android.SetTabFragmentTask;
import com.pridazo.qqx.view.MainView;
import com.pridazo.qqx.view.fragment.HomeFragment;
import com.pridazo.qqx.view.fragment.IndexFragment;
import com.pridazo.qqx.view.fragment.MeFragment;
import com.pridazo.qqx.view.fragment.SearchFragment;
import com.pridazo.qqx.view.widget.dialog.BigPicADFragment;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The main screen: Home, Search and Me tabs. On start it checks for an update, then shows the
 * start-up pop-up, and starts the SDK through the splash presenter.
 */
public class MainActivity extends BaseActivity implements MainView {

  @Inject
  RemoteFlagService remoteFlagService;

  @Inject
  SplashPresenter presenter;

  @Inject
  Navigator navigator;

  @Inject
  UserManager userManager;

  @Inject
  AppConfig appConfig;

  @Inject
  SessionStore sessionStore;

  ActivityMainBinding binding;

  MainTabManager tabController;

  int currentTab;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

    List<MainTabManager.TabInfo> tabs = new ArrayList<>();
    // Tab ids map to pager positions 0, 1 and 2, in the same order as the fragments added below.
    tabs.add(new MainTabManager.TabInfo(R.id.item_home, 0, null, true));
    tabs.add(new MainTabManager.TabInfo(R.id.item_search, 1, null, true));
    tabs.add(new MainTabManager.TabInfo(R.id.item_me, 2, null, true));
    tabController = new MainTabManager(this, binding.bottomNavigationView, binding.viewPager, tabs);

    // While the cold-start's version switch (is_audit) is off, the Home tab is the loan market.
    List<Fragment> fragments = new ArrayList<>();
    fragments.add(userManager.isVersionSwitchOn() ? new HomeFragment() : new IndexFragment());
    fragments.add(new SearchFragment());
    fragments.add(new MeFragment());
    for (int i = 0; i < fragments.size(); i++) {
      // Each fragment goes to the tab with the same index.
      tabController.runIfInRange(i, new SetTabFragmentTask(tabController, i, fragments.get(i)));
    }
    // Keeps every other page alive: with three tabs the limit is 2, so switching tabs never tears
    // down a tab's fragment.
    binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
    binding.viewPager.setAdapter(new TabPagerAdapter(fragments));
    // The default tab is checked before the listener is set: its page is the pager's first one, and
    // its fragment has no view yet to be told that it was selected.
    tabController.selectDefaultTab();
    binding.bottomNavigationView.setOnCheckedChangeListener(new MainTabCheckedListener(this));
    // A tab asked for in the intent is selected once the pager has laid out its pages.
    binding.viewPager.post(() -> selectTab(getIntent()));

    presenter.view = this;
    presenter.lifecycleProvider = this;
    // A single value starts the splash presenter's SDK step once.
    Observable.just(true).subscribe(new SplashObserver(presenter));
    // The update check runs first; onVersionCheckFinished then loads the start-up pop-up.
    presenter.apiService.checkVersion()
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .observeOn(presenter.scheduler)
        .subscribe(new VersionCheckConsumer(presenter), new VersionErrorConsumer(presenter));
    // A login or logout redraws the selected tab, so the Me tab shows the user or the login entry.
    RxBus.observe(LoginStatusChangedEvent.class)
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(event -> {
          // Only a fragment that already has a view is redrawn; a tab not yet created is skipped.
          MainTabManager.TabInfo tab = tabController.findTab(currentTab, true);
          if (tab != null && tab.fragment instanceof MainTabManager.TabSelectListener && tab.fragment.getView() != null) {
            ((MainTabManager.TabSelectListener) tab.fragment).onTabSelected();
          }
        }, Throwable::printStackTrace);
  }

  @Override
  public final void getInitialDensity() {
    DaggerActivityComponent.builder().appComponent(getAppComponent()).activityModule(createModule())
        .build().inject(this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    selectTab(intent);
  }

  /**
   * The "index" extra picks the tab; without it the current tab stays.
   */
  private void selectTab(Intent intent) {
    if (intent != null && intent.hasExtra("index")) {
      // The 0 default is used only when the extra is there but holds no int.
      tabController.selectTab(intent.getIntExtra("index", 0));
    }
  }

  @Override
  public void onVersionCheckFinished() {
    // The start-up pop-up is loaded only after the update check reports back.
    presenter.loadBanner();
  }

  /**
   * The start-up pop-up: a tap routes the banner's link.
   */
  @Override
  public void showBanner(Banner banner) {
    BigPicADFragment dialog = new BigPicADFragment();
    BigPicADFragment.BigPicBuilder builder = new BigPicADFragment.BigPicBuilder(this);
    builder.title = banner.getTitle();
    builder.imageUrl = banner.getImage();
    builder.showClose = true;
    // A tap becomes a route event on the bus; the listeners of that event do the navigation.
    builder.callback = () -> {
      ActionLinkRoute route = new ActionLinkRoute();
      route.setBanner(banner);
      RxBus.post(new RouteLimitEvent(route));
    };
    BigPicADFragment.setParams(dialog, builder);
    // Unlike the launcher's dialogs, this one can be cancelled, and it also shows a close button.
    dialog.show(getSupportFragmentManager(), "banner_dialog");
  }

  /**
   * Serves the fragments built in onCreate by index and never creates new ones.
   */
  private final class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    TabPagerAdapter(List<Fragment> fragments) {
      // Uses the activity's own fragment manager, so the tab fragments belong to this activity.
      super(getSupportFragmentManager());
      this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override
    public int getCount() {
      return fragments.size();
    }
  }
}
