package com.pridazo.qqx.view.fragment;

import static com.pridazo.qqx.Screens.find;
import static com.pridazo.qqx.Screens.await;
import static com.pridazo.qqx.Screens.text;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.pridazo.qqx.R;
import com.pridazo.qqx.presenter.LoginPresenter;
import com.pridazo.qqx.view.activity.AddTripActivity;
import com.pridazo.qqx.view.activity.MainActivity;
import com.pridazo.qqx.view.fragment.dialog.LoginDialogFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;

import standin.AccountState;
import standin.StandInServer;

/** Steps the trip tests share: the main screen, logging in through the login dialog, pulling to refresh. */
final class TripSteps {
    private TripSteps() {
    }

    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.findViewById(R.id.btn_add_trip) != null);
        return main;
    }

    /**
     * Taps 创建行程 while logged out, which opens the login dialog, and logs a new account in through
     * the dialog's presenter (password login); returns the account's user id.
     */
    static String logIn(MainActivity main, String mobile) {
        String userId = AccountState.get().addUser(mobile, "trip1234", "旅行者");
        main.findViewById(R.id.btn_add_trip).performClick();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("login") != null);
        assertNull("no trip screen while logged out", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        LoginDialogFragment dialog = (LoginDialogFragment) main.getSupportFragmentManager().findFragmentByTag("login");
        LoginPresenter presenter = dialog.getPresenter();
        await(() -> !presenter.userManager.getToken().isEmpty());
        assertNotNull(presenter.userManager.login(mobile, "trip1234", "2").blockingLast());
        presenter.finishLogin();
        await(() -> presenter.userManager.isLoggedIn() && main.getSupportFragmentManager().findFragmentByTag("login") == null);
        return userId;
    }

    /** Pulls the list down: the refresh layout's listener runs, and the reload it posts. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The next activity the app started, of this type, created and resumed. */
    static <T extends Activity> ActivityController<T> next(Class<T> type) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("no " + type.getSimpleName() + " started", intent);
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The fragment a single-fragment screen shows. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        return type.cast(activity.getSupportFragmentManager().findFragmentById(R.id.container_fragment));
    }

    /** Taps the list row (or dialog row) that shows this text. */
    static void tapRow(View root, String text) {
        View view = find(root, text);
        assertNotNull("no row " + text, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The message of the last toast the app showed (ToastUtils' toast_message), or null. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_message)).getText().toString();
    }

    /** Opens a time field's picker, moves its day that many days past today and confirms. */
    static String pickTime(TextView field, int days) {
        field.performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        DatePicker date = first(picker.getWindow().getDecorView(), DatePicker.class);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return field.getText().toString();
    }

    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tab page of the main screen. */
    static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A page of a tab, once its view is made. */
    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        await(() -> {
            for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    return true;
                }
            }
            return false;
        });
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError();
    }

    /** Gives the logged-in user a trip and opens it from my trips. */
    static ActivityController<AddTripActivity> openTrip(MainActivity main, String userId, String title) throws Exception {
        StandInServer.state().trips.addTrip(userId, title);
        MyStrokeFragment mine = child(page(main, HomeFragment.class), MyStrokeFragment.class);
        pull(mine.swipeRefreshLayout);
        await(() -> text(mine.getView()).contains(title));
        tapRow(mine.getView(), title);
        ActivityController<AddTripActivity> screen = next(AddTripActivity.class);
        AddTripFragment add = shown(screen.get(), AddTripFragment.class);
        await(() -> add.binding.clAdd.getVisibility() == View.VISIBLE && text(add.getView()).contains(title));
        return screen;
    }

    /** Adds an event: the type chosen in the trip's bottom sheet opens its screen. */
    static <T extends Activity> T choose(AddTripFragment add, String type, Class<T> screen) {
        // The bottom sheet opens once the trip's detail (its event types) has come.
        await(() -> {
            if (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()) {
                add.binding.clAdd.performClick();
                return false;
            }
            return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type) != null;
        });
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type);
        return next(screen).get();
    }

    /** Back on the trip once the event screen has closed; the trip then shows this text. */
    static void back(ActivityController<AddTripActivity> screen, Fragment form, String shows) {
        await(() -> form.getActivity().isFinishing());
        screen.pause().resume();
        AddTripFragment add = shown(screen.get(), AddTripFragment.class);
        await(() -> text(add.getView()).contains(shows));
    }
}
