/*
 * Links a TabLayout to a ViewPager whose pages are the fragments of (title, fragment) pairs, and
 * styles the tabs. Without a TabCustomizer, tabs show plain text styled with AppConfig colors and
 * indicator height. With one, each tab gets a view from createTabView, and its title and selection
 * are drawn through the customizer while the indicator is hidden. customizer must be set before
 * setup, because setup reads it to choose the styling. Selection changes go to the optional
 * callback and are copied onto the custom views.
 */
package com.valbevex.configor;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Pair;
import android.view.View;
import android.webkit.ValueCallback;

import java.util.List;

/**
 * 选项卡辅助希理类
 */
public final class TabLayoutHelper {

  private final TabLayout tabLayout;
  private final ViewPager viewPager;
  private final FragmentManager fragmentManager;

  /**
   * setup and the tab listener both read this field, and null means plain text tabs.
   */
  public TabCustomizer customizer;

  public TabLayoutHelper(TabLayout tabLayout, ViewPager viewPager,
                         FragmentManager fragmentManager) {
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.fragmentManager = fragmentManager;

    tabLayout.setTabMode(TabLayout.MODE_FIXED);
  }

  private List<Pair<String, Fragment>> tabs;

  /**
   * @param tabs     tab列表
   * @param callback tab选种回调
   */
  public void setup(List<Pair<String, Fragment>> tabs, ValueCallback<Integer> callback) {
    this.tabs = tabs;

    // 设置数据源
    TabFragmentAdapter pagerAdapter = new TabFragmentAdapter(tabs, fragmentManager);
    viewPager.setAdapter(pagerAdapter);
    // The limit equals the tab count, so the pager keeps every tab's fragment alive instead of
    // recreating pages that go off screen.
    viewPager.setOffscreenPageLimit(tabs.size());
    viewPager.setCurrentItem(0);

    // 选项监听
    tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
      @Override public void onTabSelected(TabLayout.Tab tab) {
        // The callback gets the zero-based position of the newly selected tab.
        int position = tab.getPosition();
        if (callback != null) callback.onReceiveValue(position);
        Fragment fragment = tabs.get(position).second;
        if (customizer != null && tab.getCustomView() != null) {
          customizer.setTabSelected(tab.getCustomView(), true);
        }
      }

      @Override public void onTabUnselected(TabLayout.Tab tab) {
        if (customizer != null) {
          customizer.setTabSelected(tab.getCustomView(), false);
        }
      }

      @Override public void onTabReselected(TabLayout.Tab tab) {

      }
    });

    // Old tabs are removed before setupWithViewPager builds one tab per adapter page, so
    // getTabAt(i) below lines up with tabs.get(i).
    tabLayout.removeAllTabs();
    tabLayout.setupWithViewPager(viewPager);

    if (customizer == null) {
      // 将指示器设置为与文本内容同等宽度
      tabLayout.setTabIndicatorFullWidth(false);
      tabLayout.setSelectedTabIndicatorColor(resolveColor(AppConfig.getInstance().getTabIndicatorColor()));
      tabLayout.setTabTextColors(resolveColor(AppConfig.getInstance().getTabTextColor()),
                                 resolveColor(AppConfig.getInstance().getTabSelectedTextColor()));
      tabLayout.setSelectedTabIndicatorHeight(AppConfig.getInstance().getTabIndicatorHeight());
    } else {
      // The customizer's views show selection themselves, so the indicator is hidden by giving it
      // zero height.
      tabLayout.setSelectedTabIndicatorHeight(0);
    }

    // All custom views are attached first, and the next loop then binds titles and the selection
    // state onto them.
    for (int i = 0; i < this.tabs.size(); i++) {
      TabLayout.Tab tab = tabLayout.getTabAt(i);
      if (customizer != null) tab.setCustomView(customizer.createTabView(tabLayout.getContext()));
    }

    for (int i = 0; i < this.tabs.size(); i++) {
      TabLayout.Tab tab = tabLayout.getTabAt(i);
      final String title = this.tabs.get(i).first;
      if (customizer == null) {
        // TabFragmentAdapter provides no page titles, so text tabs get their titles here.
        tab.setText(title);
        continue;
      }
      View view = tab.getCustomView();
      customizer.bindTabTitle(view, title);
      // Only tab 0 starts as selected, which matches setCurrentItem(0) above.
      customizer.setTabSelected(view, i == 0);
    }

  }

  public interface TabCustomizer {
    View createTabView(Context context);

    void bindTabTitle(View view, String title);

    void setTabSelected(View view, boolean flag);
  }

  private int resolveColor(@ColorRes int color) {
    // Turns a color resource id into a color value using the tab layout's resources.
    return tabLayout.getContext().getResources().getColor(color);
  }

}
