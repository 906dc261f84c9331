package com.quabevo.h5sdk.core;

import static com.pridazo.qqx.Screens.await;
import static org.robolectric.Shadows.shadowOf;

import com.pridazo.qqx.AccountSteps;
import com.pridazo.qqx.App;
import com.pridazo.qqx.SdkStart;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.MainActivity;
import com.quabevo.h5sdk.loan.ui.page.RefundListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.AccountState;

/**
 * An SDK call refused for an expired login reaches the host's listener (AppAuthListener) through
 * the SDK's event bus, which SdkManager subscribed to at the app's start: the app's login ends too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SdkManagerTest {

    @After
    public void stop() {
        // Runs after every test so what SdkStart.start set up does not carry into the next test.
        SdkStart.stop();
    }

    @Test
    public void anSdkCallRefusedForAnEndedSessionEndsTheAppsLogin() {
        MainActivity main = SdkStart.start();
        AccountSteps.logIn("13900002005", "secret-1", "小明");
        // The sessions end on the server only; the app still counts as logged in until an SDK call
        // is refused.
        AccountState.get().endSessions("13900002005");

        RefundListActivity.start(main);
        // Starting the bills page makes the SDK call. The wait ends once the listener has ended
        // the app's login.
        Robolectric.buildActivity(RefundListActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        await(() -> !App.getInstance().getUserManager().isLoggedIn());
    }
}
