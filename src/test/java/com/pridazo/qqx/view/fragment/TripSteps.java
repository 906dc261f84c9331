package com.pridazo.qqx.view.fragment;

import static com.pridazo.qqx.AccountSteps.next;
import static com.pridazo.qqx.AccountSteps.page;
import static com.pridazo.qqx.AccountSteps.started;
import static com.pridazo.qqx.Screens.find;
import static com.pridazo.qqx.Screens.await;
import static com.pridazo.qqx.Screens.pull;
import static com.pridazo.qqx.Screens.text;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.view.activity.AddTripActivity;
import com.pridazo.qqx.view.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import standin.StandInServer;

/** Steps the trip tests share: the main screen, trips, their events. */
final class TripSteps {
    private TripSteps() {
    }

    /** The app from its start to the main screen, on its Home tab. */
    static MainActivity main() {
        // Waiting for the add-trip button means the Home tab's view has been made.
        MainActivity main = SearchMeSteps.tab(R.id.item_home);
        await(() -> main.findViewById(R.id.btn_add_trip) != null);
        return main;
    }

    /** The fragment a single-fragment screen shows. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // Reads container_fragment; a screen that holds its fragment elsewhere gives null.
        return type.cast(activity.getSupportFragmentManager().findFragmentById(R.id.container_fragment));
    }

    /** Taps the list row (or dialog row) that shows this text. */
    static void tapRow(View root, String text) {
        View view = find(root, text);
        assertNotNull("no row " + text, view);
        // Climbs to the direct child of the RecyclerView, which is the clickable row. The text
        // must lie inside a RecyclerView row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Opens a time field's picker, moves its day that many days past today and confirms. */
    static String pickTime(TextView field, int days) {
        field.performClick();
        // The field's click is expected to open an AlertDialog holding a DatePicker.
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        DatePicker date = first(picker.getWindow().getDecorView(), DatePicker.class);
        Calendar day = Calendar.getInstance();
        // Rolls over month and year: day 30 plus 3 in a 31-day month gives day 2 of the next
        // month.
        day.add(Calendar.DAY_OF_MONTH, days);
        // Calendar months are 0-based, as DatePicker expects, so no adjustment is needed.
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the field shows the picked date before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return field.getText().toString();
    }

    /**
     * Depth-first, the root itself included; the first match wins, and null if there is none.
     */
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

    /** A page of a tab, once its view is made. */
    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // The wait requires a made view, while the pick below takes the first fragment of the
        // type.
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
        // Not reached once the wait has passed.
        throw new AssertionError();
    }

    /** Gives the logged-in user a trip and opens it from my trips. */
    static ActivityController<AddTripActivity> openTrip(MainActivity main, String userId, String title) throws Exception {
        // Added on the server only; my trips shows it after a pull to refresh.
        StandInServer.state().trips.addTrip(userId, title);
        MyStrokeFragment mine = child(page(main, HomeFragment.class), MyStrokeFragment.class);
        pull(mine.swipeRefreshLayout);
        await(() -> text(mine.getView()).contains(title));
        tapRow(mine.getView(), title);
        // Built from the started intent, so back() can pause and resume this very screen.
        ActivityController<AddTripActivity> screen =
                Robolectric.buildActivity(AddTripActivity.class, started(AddTripActivity.class)).setup();
        AddTripFragment add = shown(screen.get(), AddTripFragment.class);
        // clAdd shows once the trip's detail has loaded.
        await(() -> add.binding.clAdd.getVisibility() == View.VISIBLE && text(add.getView()).contains(title));
        return screen;
    }

    /** Adds an event: the type chosen in the trip's bottom sheet opens its screen. */
    static <T extends Activity> T choose(AddTripFragment add, String type, Class<T> screen) {
        // The bottom sheet opens once the trip's detail (its event types) has come.
        await(() -> {
            // While no sheet shows, tap add again on every round. Once it shows, wait for the
            // type's text inside it.
            if (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()) {
                add.binding.clAdd.performClick();
                return false;
            }
            return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type) != null;
        });
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type);
        return next(screen);
    }

    /** Back on the trip once the event screen has closed; the trip then shows this text. */
    static void back(ActivityController<AddTripActivity> screen, Fragment form, String shows) {
        await(() -> form.getActivity().isFinishing());
        // The pause and resume let the trip pick up the new event on return.
        screen.pause().resume();
        AddTripFragment add = shown(screen.get(), AddTripFragment.class);
        await(() -> text(add.getView()).contains(shows));
    }
}
