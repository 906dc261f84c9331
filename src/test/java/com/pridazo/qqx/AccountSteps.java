package com.pridazo.qqx;

import static com.pridazo.qqx.Screens.find;
import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pridazo.qqx.view.activity.GuidePageActivity;
import com.pridazo.qqx.view.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.AccountState;
import standin.StandInServer;

/** Steps the tests share: the start to the main screen's Me tab, logging in, screens, toasts, the server. */
public class AccountSteps {
    private AccountSteps() {
    }

    /**
     * The app from its launcher (the agreement accepted, the guide skipped) to MainActivity, with
     * the Me tab selected and shown.
     */
    public static MainActivity meTab() {
        // The launcher class is read from the manifest's LAUNCHER entry at run time, so this keeps
        // working if that activity changes.
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        FragmentActivity launcher;
        try {
            launcher = (FragmentActivity) Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // The agreement dialog only appears once the launcher's start has had its answers, so this
        // waits for it instead of looking once.
        await(() -> Screens.dialog(launcher, "launch_agreement") != null);
        click(find(Screens.dialog(launcher, "launch_agreement").getDialog().getWindow().getDecorView(), "同意"));
        // Robolectric only records the guide's start, so the guide is built here from the recorded
        // intent.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity guide = Robolectric.buildActivity(GuidePageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        guide.findViewById(R.id.tv_skip).performClick();
        // getNextStartedActivity takes the intent off the queue, so a later started() call will
        // not see it again.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Waits until the tab fragments are attached (at least three), so the tap on item_me has a
        // page to show.
        await(() -> main.getSupportFragmentManager().getFragments().size() >= 3);
        main.findViewById(R.id.item_me).performClick();
        // A non-empty header name is taken as the sign that the Me tab has loaded.
        await(() -> meName(main).length() > 0);
        return main;
    }

    /**
     * An account with this password on the server, logged in through the app's UserManager (the
     * password login's chain), as a screen's starting state; its userId. The app must have been
     * started first (meTab), or its requests go to the bases the code names instead of the server.
     */
    public static String logIn(String mobile, String password, String nickname) {
        String userId = AccountState.get().addUser(mobile, password, nickname);
        // blockingFirst holds the test thread until the login chain gives its first value, and
        // throws if the chain fails.
        App.getInstance().getUserManager().login(mobile, password, "2").blockingFirst();
        return userId;
    }

    /** The main screen's tab fragment of that class. */
    public static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        // Only fragments attached directly to the activity are searched, not child fragments; the
        // first match wins.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The next activity started, which must be of that class; earlier ones are passed over. */
    public static Intent started(Class<? extends Activity> type) {
        await(() -> {
            Intent next;
            // Intents of other classes are taken off the queue; the match is only peeked, so it
            // stays for the line after the wait.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null) {
                // An intent with no component cannot match and is passed over.
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    return true;
                }
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return false;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next screen the app started of that class (earlier ones passed over), created and shown. */
    public static <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** Taps the view showing exactly text under root: the nearest one, itself or a parent, that listens. */
    public static void tap(View root, String text) {
        await(() -> find(root, text) != null);
        View view = find(root, text);
        // The climb stops at the window's root, whose parent is not a View; if nothing listens,
        // the outermost view is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The name the Me tab's header shows. */
    public static String meName(FragmentActivity main) {
        return ((TextView) main.findViewById(R.id.user_name_text)).getText().toString();
    }

    /** Opens the login dialog from the Me tab's header and waits for its first page. */
    public static Fragment openLogin(FragmentActivity main, String pageTag) {
        main.findViewById(R.id.user_header_layout).performClick();
        // The dialog, the page and the page's view can each still be null while a transaction is
        // pending; they are checked in that order.
        await(() -> Screens.dialog(main, "login") != null
                && Screens.dialog(main, "login").getChildFragmentManager().findFragmentByTag(pageTag) != null
                && Screens.dialog(main, "login").getChildFragmentManager().findFragmentByTag(pageTag).getView() != null);
        return Screens.dialog(main, "login").getChildFragmentManager().findFragmentByTag(pageTag);
    }

    /** Waits for the next page of the login dialog. */
    public static Fragment loginPage(FragmentActivity main, String pageTag) {
        // The login dialog must already be showing; only the page is waited for.
        await(() -> Screens.dialog(main, "login").getChildFragmentManager().findFragmentByTag(pageTag) != null
                && Screens.dialog(main, "login").getChildFragmentManager().findFragmentByTag(pageTag).getView() != null);
        return Screens.dialog(main, "login").getChildFragmentManager().findFragmentByTag(pageTag);
    }

    /** The text of the latest toast (ToastUtils' toast_error view), or "". */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast without a view, or without toast_message, reads as "", the same as no toast at
        // all.
        if (toast == null || toast.getView() == null) {
            return "";
        }
        TextView message = toast.getView().findViewById(R.id.toast_message);
        return message == null ? "" : message.getText().toString();
    }

    /** Waits until the latest toast says text. */
    public static void awaitToast(String text) {
        await(() -> text.equals(toast()));
    }

    /** The number of requests the server has had on a route. */
    public static long requests(String route) {
        // This counts every request the server state holds on the route, so a test compares counts
        // taken before and after.
        return StandInServer.state().requests().stream().filter(r -> route.equals(r.route)).count();
    }

    public static void click(View view) {
        // A missing view fails with an assertion here rather than a NullPointerException inside
        // performClick.
        assertNotNull(view);
        view.performClick();
    }
}
