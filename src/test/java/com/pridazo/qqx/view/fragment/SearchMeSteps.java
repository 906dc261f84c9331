package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.Screens;
import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pridazo.qqx.AccountSteps;
import com.pridazo.qqx.App;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.view.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.AccountState;

/** Steps the Search tab, Me tab, settings, about and feedback tests share. */
final class SearchMeSteps {
    private SearchMeSteps() {
    }

    /** The app from its start to the main screen, on the tab with that button id. */
    static MainActivity tab(int buttonId) {
        MainActivity main = AccountSteps.meTab();
        main.findViewById(buttonId).performClick();
        return main;
    }

    /** The main screen's tab fragment of that class. */
    static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the view showing exactly text under root: the nearest one, itself or a parent, that listens. */
    static void tap(View root, String text) {
        await(() -> Screens.find(root, text) != null);
        View view = Screens.find(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The next activity started, which must be of that class; earlier ones are passed over. */
    static Intent started(Class<? extends Activity> type) {
        await(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    return true;
                }
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return false;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity the intent names, as the system would. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs a new account in through the app's user store (UserManager.login, password type). */
    static void logIn(String mobile) {
        AccountState.get().addUser(mobile, "pass1234", "旅行者");
        UserManager userManager = App.getInstance().getUserManager();
        await(() -> !userManager.getToken().isEmpty());
        assertNotNull(userManager.login(mobile, "pass1234", "2").blockingLast());
        assertTrue(userManager.isLoggedIn());
    }
}
