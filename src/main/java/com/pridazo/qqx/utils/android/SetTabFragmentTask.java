/*
 * Stores a fragment into the TabInfo at a given position of the manager, replacing any earlier
 * one. A position with no matching tab makes run throw NullPointerException.
 */
package com.pridazo.qqx.utils.android;

import android.support.v4.app.Fragment;

public final class SetTabFragmentTask implements Runnable {
    public SetTabFragmentTask(MainTabManager manager, int position, Fragment fragment) {
        this.manager = manager;
        this.position = position;
        this.fragment = fragment;
    }

    private final MainTabManager manager;
    private final int position;
    private final Fragment fragment;

    @Override
    public final void run() {
        MainTabManager.TabInfo tab = manager.findTab(position, true);
        tab.fragment = fragment;
    }
}
