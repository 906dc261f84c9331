/*
 * Checks the radio button of the tab at a given position. run looks the tab up by position in the
 * manager, finds its button inside the manager's tab group by id and checks it.
 */
package com.pridazo.qqx.utils.android;

import android.widget.RadioButton;

final class CheckTabButtonTask implements Runnable {
    private final MainTabManager manager;
    private final int position;

    CheckTabButtonTask(MainTabManager manager, int position) {
        this.manager = manager;
        this.position = position;
    }

    @Override
    public final void run() {
        MainTabManager.TabInfo tab = manager.findTab(this.position, true);
        assert tab != null;
        RadioButton button = (RadioButton) manager.tabGroup.findViewById(tab.buttonId);
        button.setChecked(true);
    }
}
