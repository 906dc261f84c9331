package com.pridazo.qqx.view.fragment;

import static com.pridazo.qqx.AccountSteps.logIn;
import static com.pridazo.qqx.AccountSteps.next;
import static com.pridazo.qqx.AccountSteps.page;
import static com.pridazo.qqx.AccountSteps.started;
import static com.pridazo.qqx.AccountSteps.tap;
import static com.pridazo.qqx.Screens.await;
import static com.pridazo.qqx.Screens.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.pridazo.qqx.AccountSteps;
import com.pridazo.qqx.R;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.AboutActivity;
import com.pridazo.qqx.view.activity.MainActivity;
import com.pridazo.qqx.view.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** About, opened from the Me tab's entry: the version, the protocols of lqqx/protocol-list in the web view, the support line. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AboutFragmentTest {

    @Test
    public void showsVersionOpensProtocolsAndDialsSupportOnlyForALoggedInUser() {
        MainActivity main = AccountSteps.meTab();
        tap(page(main, MeFragment.class).getView(), "关于我们");
        AboutActivity about = next(AboutActivity.class);
        // The version is local and shows at once.
        assertEquals("1.0", shown(about, R.id.text_version));
        // The protocol names come from lqqx/protocol-list, so they are awaited.
        await(() -> "《用户协议》".equals(shown(about, R.id.tv_register_protocol)));
        assertEquals("《隐私政策》", shown(about, R.id.tv_save_protocol));

        about.findViewById(R.id.cl_register).performClick();
        assertTrue(started(WebViewActivity.class).getStringExtra("url").endsWith("/web/protocol/user"));
        about.findViewById(R.id.cl_save).performClick();
        assertTrue(started(WebViewActivity.class).getStringExtra("url").endsWith("/web/protocol/privacy"));

        // Logged out, the support line opens the login dialog rather than dialling.
        about.findViewById(R.id.cl_tel).performClick();
        await(() -> dialog(about, "login") != null);
        logIn("13800000803", "pass1234", "旅行者");
        about.findViewById(R.id.cl_tel).performClick();
        Intent dial = shadowOf(about).getNextStartedActivity();
        // ACTION_DIAL only fills in the dialler, so no phone-call permission is needed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }

    private static String shown(AboutActivity about, int id) {
        return ((TextView) about.findViewById(id)).getText().toString();
    }
}
