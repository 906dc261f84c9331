package com.pridazo.qqx.presenter;

import static com.pridazo.qqx.AccountSteps.logIn;
import static com.pridazo.qqx.AccountSteps.meName;
import static com.pridazo.qqx.AccountSteps.meTab;
import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.pridazo.qqx.App;
import com.pridazo.qqx.R;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.view.activity.MainActivity;
import com.pridazo.qqx.view.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.AccountState;
import standin.StandInServer;

/** Logging out from Settings (SettingFragment, as the navigator's openSettings shows it). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LogoutPresenterTest {

    @Test
    public void logoutEndsTheServerSessionFetchesANewTokenAndTheMeTabLogsOut() {
        MainActivity main = meTab();
        logIn("13800000004", "secret12", null);
        // The Me tab shows the masked mobile: the first 3 digits, four stars, then the last 4, so
        // "13800000004" becomes "138****0004".
        await(() -> "138****0004".equals(meName(main)));
        UserManager userManager = App.getInstance().getUserManager();
        // The token is kept so the test can check that the server dropped its session after
        // logout.
        String token = userManager.getToken();

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.btn_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settings finishes once logout has completed.
        await(settings::isFinishing);

        assertFalse(userManager.isLoggedIn());
        assertNull(AccountState.get().loggedIn(token));
        // After logout the app holds a fresh token, one the server issued and knows.
        assertNotEquals(token, userManager.getToken());
        assertTrue(StandInServer.state().tokens().containsKey(userManager.getToken()));
        await(() -> main.getString(R.string.text_me_login).equals(meName(main)));
    }
}
