/*
 * Switches the main screen to the tab whose radio button was checked. It looks the tab up by id,
 * sets the status bar style, moves the ViewPager, notifies the tab's fragment and reports the
 * tab's tag. Only after all that does it store the position in MainActivity.currentTab.
 */
package com.pridazo.qqx.view.activity;

import android.app.Activity;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.RadioGroup;

import com.pridazo.qqx.core.EventReporter;
import com.pridazo.qqx.utils.android.MainTabManager;
import com.pridazo.qqx.utils.android.statusbar.StatusBarUtils;

final class MainTabCheckedListener implements android.widget.RadioGroup.OnCheckedChangeListener  {
    private final MainActivity activity;

    MainTabCheckedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        MainTabManager tabController = activity.tabController;
        MainTabManager.TabInfo tab = tabController.findTab(checkedId, false);
        assert tab != null;

        int position = tab.position;
        Fragment fragment = tab.fragment;
        // On API 19 and later, the status bar dark mode follows the tab's cacheable flag. The
        // manager's context must be an Activity for this cast to succeed.
        if (Build.VERSION.SDK_INT >= 19) {
            StatusBarUtils.setDarkMode(((Activity) tabController.context).getWindow(), tab.cacheable);
        }
        // Passing false jumps straight to the page without the smooth-scroll animation.
        tabController.viewPager.setCurrentItem(position, false);
        if (fragment instanceof MainTabManager.TabSelectListener) ((MainTabManager.TabSelectListener) fragment).onTabSelected();
        String tag = tab.tag;
        if (!TextUtils.isEmpty(tag)) EventReporter.report(tag);

        activity.currentTab = position;
    }
}
