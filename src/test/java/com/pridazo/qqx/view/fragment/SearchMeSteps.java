package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.AccountSteps;
import com.pridazo.qqx.view.activity.MainActivity;

/** Steps the Search tab, Me tab, settings, about and feedback tests share. */
final class SearchMeSteps {
    private SearchMeSteps() {
    }

    /** The app from its start to the main screen, on the tab with that button id. */
    static MainActivity tab(int buttonId) {
        // Starts from the Me tab steps, then switches tabs by clicking the bottom-bar button with
        // that id.
        MainActivity main = AccountSteps.meTab();
        main.findViewById(buttonId).performClick();
        return main;
    }
}
