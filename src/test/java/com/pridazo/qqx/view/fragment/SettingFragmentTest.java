package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.Screens;
import static com.pridazo.qqx.AccountSteps.logIn;
import static com.pridazo.qqx.AccountSteps.next;
import static com.pridazo.qqx.AccountSteps.page;
import static com.pridazo.qqx.AccountSteps.started;
import static com.pridazo.qqx.AccountSteps.tap;
import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.pridazo.qqx.AccountSteps;
import com.pridazo.qqx.R;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.FindPwdVerifyCodeActivity;
import com.pridazo.qqx.view.activity.MainActivity;
import com.pridazo.qqx.view.activity.SettingActivity;
import com.pridazo.qqx.view.activity.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Settings, opened from the Me tab's entry: account info, find password, and the log-out entry shown only to a logged-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SettingFragmentTest {

    @Test
    public void entriesOpenTheirScreensAndLogOutIsOfferedOnlyWhenLoggedIn() {
        MainActivity main = AccountSteps.meTab();
        View me = page(main, MeFragment.class).getView();
        // The entry is found by its shown text, so renaming it breaks this test.
        tap(me, "设置");
        SettingActivity loggedOut = next(SettingActivity.class);
        // Before logIn the log-out button is gone from settings.
        assertEquals(View.GONE, loggedOut.findViewById(R.id.btn_logout).getVisibility());

        // Settings is opened anew after logging in, so it reads the logged-in state.
        logIn("13800000802", "pass1234", "旅行者");
        tap(me, "设置");
        SettingActivity settings = next(SettingActivity.class);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.btn_logout).getVisibility());
        settings.findViewById(R.id.rl_user_info).performClick();
        // Each entry only has to start its screen; the screens are not driven further.
        started(UserInfoActivity.class);
        settings.findViewById(R.id.rl_find_pwd).performClick();
        started(FindPwdVerifyCodeActivity.class);
        settings.findViewById(R.id.btn_logout).performClick();
        // Log-out asks first. The dialog is only checked, never confirmed, so the user stays
        // logged in.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定退出登录吗？"));
    }
}
