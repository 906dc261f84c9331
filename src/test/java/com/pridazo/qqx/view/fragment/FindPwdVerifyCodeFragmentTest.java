package com.pridazo.qqx.view.fragment;

import static com.pridazo.qqx.AccountSteps.awaitToast;
import static com.pridazo.qqx.AccountSteps.logIn;
import static com.pridazo.qqx.AccountSteps.meTab;
import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertEquals;

import com.pridazo.qqx.App;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.FindPwdVerifyCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.AccountState;

/** Settings' "find password": a code sent to the user's mobile sets a new password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class FindPwdVerifyCodeFragmentTest {

    @Test
    public void codeSentToTheUsersMobileSetsANewPassword() {
        String mobile = "13800000006";
        meTab();
        logIn(mobile, "oldpass1", null);
        FindPwdVerifyCodeActivity activity = Robolectric.buildActivity(FindPwdVerifyCodeActivity.class).setup().get();
        FindPwdVerifyCodeFragment page = (FindPwdVerifyCodeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Opening the screen sends the code by itself; a code stored for this mobile proves the
        // request was made.
        await(() -> AccountState.get().lastCode(mobile) != null);
        // The first three and last four digits stay and the middle four are starred.
        assertEquals("138****0006", page.binding.tvMobile.getText().toString());
        String code = AccountState.get().lastCode(mobile);

        page.binding.etPwd.setText("newpass1");
        // Picking between two fixed codes guarantees a code that differs from the one sent.
        page.binding.etCode.setText(code.equals("0000") ? "1111" : "0000");
        page.binding.btnNext.performClick();
        awaitToast("验证码错误");

        page.binding.etCode.setText(code);
        page.binding.btnNext.performClick();
        await(activity::isFinishing);
        // blockingFirst throws if the login fails, so logging in with the new password proves it
        // was set.
        App.getInstance().getUserManager().login(mobile, "newpass1", "2").blockingFirst();
    }
}
