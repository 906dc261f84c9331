/*
 * Keeps a non-empty list of tab descriptions and selects tabs by position. Each description ties a
 * radio button id and a pager position to a tag, a cacheable flag and a fragment slot. Selecting
 * runs a CheckTabButtonTask only when the position is a valid list index, and that task looks the
 * tab up again by position to check its button.
 */
package com.pridazo.qqx.utils.android;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.pridazo.qqx.R;

import java.util.List;

public class MainTabManager {

    private final int defaultTabId;
    final RadioGroup tabGroup;
    public final Context context;
    public final ViewPager viewPager;

    // Guaranteed to be not empty
    private final List<TabInfo> tabs;

    /**
     * Constructs a new instance.
     *
     * @param context  the activity context
     * @param tabGroup a radio group containing radio buttons for each tab
     * @param tabs     a list of TabInfo
     */
    public MainTabManager(Context context, RadioGroup tabGroup, ViewPager viewPager, List<TabInfo> tabs) {
        this.context = context;
        this.defaultTabId = R.id.item_home;
        this.tabGroup = tabGroup;
        this.viewPager = viewPager;

        // A null list throws NullPointerException from isEmpty itself; an empty one throws the
        // explicit NullPointerException here.
        if (tabs.isEmpty()) {
            throw new NullPointerException("MainTabManager tabs 初始化有问题!");
        }

        this.tabs = tabs;
    }


    public final void selectDefaultTab() {
        // The default tab is found by its button id R.id.item_home, then selected through its
        // position.
        TabInfo defaultTab = findTab(defaultTabId, false);
        assert defaultTab != null;
        selectTab(defaultTab.position);
    }

    public final void selectTab(int position) {
        int finalPosition = position;
        runIfInRange(finalPosition, new CheckTabButtonTask(this, finalPosition));
    }

    public final void runIfInRange(int position, Runnable runnable) {
        // The bound is a list index, not a tab position: with 4 tabs only 0 to 3 pass, whatever
        // positions the TabInfo entries hold.
        if (position >= 0 && position <= tabs.size() - 1) {
            runnable.run();
        }
    }

    /**
     * Returns the first tab in list order whose position (byPosition true) or button id
     * (byPosition false) equals arg, or null when none match.
     */
    public final TabInfo findTab(int arg, boolean byPosition) {
        for (TabInfo tab : tabs) {
            if (byPosition) {
                if (tab.position == arg) {
                    return tab;
                }
            } else {
                if (tab.buttonId == arg) {
                    return tab;
                }
            }
        }
        return null;
    }

    public interface TabSelectListener {
        void onTabSelected();
    }


    public static final class TabInfo {
        public Fragment fragment;
        final int buttonId;
        public final int position;
        public final String tag;
        public final boolean cacheable;

        public TabInfo(int buttonId, int position, String tag, boolean cacheable) {
            this.buttonId = buttonId;
            this.position = position;
            this.tag = tag;
            this.cacheable = cacheable;
        }
    }
}
