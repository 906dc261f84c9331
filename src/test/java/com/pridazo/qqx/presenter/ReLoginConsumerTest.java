package com.pridazo.qqx.presenter;

import static com.pridazo.qqx.AccountSteps.logIn;
import static com.pridazo.qqx.AccountSteps.meName;
import static com.pridazo.qqx.AccountSteps.meTab;
import static com.pridazo.qqx.Screens.await;
import static com.pridazo.qqx.Screens.dialog;
import static org.junit.Assert.assertFalse;

import com.pridazo.qqx.App;
import com.pridazo.qqx.R;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.AccountState;

/** Forced re-login: the server answers 30016 for a session it no longer has. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ReLoginConsumerTest {

    @Test
    public void endedSessionShowsReLoginAndTheLoginOpensOnTheLastLoginsPage() {
        String mobile = "13800000007";
        MainActivity main = meTab();
        logIn(mobile, "secret12", null);
        await(() -> "138****0007".equals(meName(main)));

        // Only the server forgets the session; the app still holds the token and believes it is
        // logged in.
        AccountState.get().endSessions(mobile);
        // Going to the home tab and back makes the Me tab call the server again, which answers
        // 30016.
        main.findViewById(R.id.item_home).performClick();
        main.findViewById(R.id.item_me).performClick();
        await(() -> dialog(main, "re_login") != null && dialog(main, "re_login").getView() != null);
        // The 30016 answer alone logs the app out.
        assertFalse(App.getInstance().getUserManager().isLoggedIn());

        // The last login was by password, so the login dialog opens on the password page.
        dialog(main, "re_login").getView().findViewById(R.id.btn_re_login).performClick();
        await(() -> dialog(main, "login") != null
                && dialog(main, "login").getChildFragmentManager().findFragmentByTag("pwd_login") != null);
    }
}
