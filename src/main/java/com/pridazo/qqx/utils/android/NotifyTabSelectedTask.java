/*
 * Tells the fragment of the tab at a given position that it was selected, but only when that
 * fragment implements TabSelectListener; a null fragment or one of any other type is skipped.
 */
package com.pridazo.qqx.utils.android;

public final class NotifyTabSelectedTask implements Runnable {
    private final MainTabManager manager;
    private final int position;

    public NotifyTabSelectedTask(MainTabManager manager, int position) {
        this.manager = manager;
        this.position = position;
    }

    @Override
    public final void run() {
        MainTabManager.TabInfo tab = manager.findTab(position, true);
        assert tab != null;
        if (tab.fragment instanceof MainTabManager.TabSelectListener) {
            ((MainTabManager.TabSelectListener) tab.fragment).onTabSelected();
        }
    }
}
