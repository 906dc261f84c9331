package com.pridazo.qqx.view.fragment.dialog;

import static com.pridazo.qqx.AccountSteps.awaitToast;
import static com.pridazo.qqx.AccountSteps.loginPage;
import static com.pridazo.qqx.AccountSteps.meName;
import static com.pridazo.qqx.AccountSteps.meTab;
import static com.pridazo.qqx.AccountSteps.openLogin;
import static com.pridazo.qqx.AccountSteps.requests;
import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pridazo.qqx.App;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ApiError;
import com.pridazo.qqx.view.activity.MainActivity;
import com.pridazo.qqx.view.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.AccountState;
import standin.ServerState;
import standin.StandInServer;

/** The login dialog's jobs, from the Me tab's login entry against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LoginDialogFragmentTest {

    /**
     * Walks the code page: the protocol link, a malformed number refused with no SMS request, a
     * wrong code, then the sent code closing the dialog.
     */
    @Test
    public void smsCodeLogsInAndTheMeTabShowsTheUser() {
        String mobile = "13800000001";
        MainActivity main = meTab();
        LoginSubCodeLoginFragment page = (LoginSubCodeLoginFragment) openLogin(main, "code_login");

        // The page shows the server's protocols; a tap opens the protocol's page.
        await(() -> "《用户协议》".contentEquals(page.binding.sendCodeText.getText()));
        page.binding.sendCodeText.performClick();
        Intent web = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/web/protocol/user"));

        // The SMS request count before the malformed number; if it is unchanged afterward, the
        // number was refused by the page, not the server.
        long smsRequests = requests("lqqx/sms");
        page.binding.mobileEdit.setText("12345");
        page.binding.getCodeButton.performClick();
        awaitToast("请输入正确的手机号码");
        assertEquals(smsRequests, requests("lqqx/sms"));

        page.binding.mobileEdit.setText(mobile);
        page.binding.getCodeButton.performClick();
        // The sent code is read back from the server's account state, so the test never has to
        // know it in advance.
        await(() -> AccountState.get().lastCode(mobile) != null);
        String code = AccountState.get().lastCode(mobile);
        // Both submits below go with the agreement ticked, so the code is the only thing that
        // differs between them.
        page.binding.agreementCheck.setChecked(true);

        // Any code but the sent one: 1111 when the sent code happens to be 0000, else 0000.
        page.binding.verifyCodeEdit.setText(code.equals("0000") ? "1111" : "0000");
        page.binding.nextButton.performClick();
        awaitToast("验证码错误");

        page.binding.verifyCodeEdit.setText(code);
        page.binding.nextButton.performClick();
        // The Me tab shows the mobile masked to its first three and last four digits: 13800000001
        // becomes 138****0001.
        await(() -> "138****0001".equals(meName(main)));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("login"));
    }

    @Test
    public void passwordLoginSendsTheSaltedPasswordAndRefusesAWrongOne() {
        String mobile = "13800000002";
        AccountState.get().addUser(mobile, "secret12", "小明");
        MainActivity main = meTab();
        LoginSubCodeLoginFragment codePage = (LoginSubCodeLoginFragment) openLogin(main, "code_login");
        // The help text on the code page leads to the password page.
        codePage.binding.helpText.performClick();
        LoginSubLoginPwdFragment page = (LoginSubLoginPwdFragment) loginPage(main, "pwd_login");

        page.binding.mobileEdit.setText(mobile);
        page.binding.pwdEdit.setText("secret13");
        page.binding.loginButton.performClick();
        awaitToast("账号或密码错误");

        page.binding.pwdEdit.setText("secret12");
        page.binding.loginButton.performClick();
        await(() -> "小明".equals(meName(main)));
        // Every login request the server took, including the refused one, went encrypted and
        // without the plain password; "secret1" is the prefix shared by both passwords tried.
        for (ServerState.Request request : StandInServer.state().requests()) {
            if ("lqqx/login".equals(request.route)) {
                assertTrue(request.encrypted);
                assertFalse(request.params.toString().contains("secret1"));
            }
        }
    }

    @Test
    public void forgottenPasswordIsResetBySmsCodeAndOnlyTheNewOneLogsIn() {
        String mobile = "13800000003";
        // No nickname, so the Me tab falls back to the masked mobile.
        AccountState.get().addUser(mobile, "oldpass1", null);
        MainActivity main = meTab();
        ((LoginSubCodeLoginFragment) openLogin(main, "code_login")).binding.helpText.performClick();
        ((LoginSubLoginPwdFragment) loginPage(main, "pwd_login")).binding.forgetPwdText.performClick();
        LoginSubForgetPwdFragment forget = (LoginSubForgetPwdFragment) loginPage(main, "forget_pwd");

        forget.binding.mobileEdit.setText(mobile);
        forget.binding.nextButton.performClick();
        LoginSubVerifyCodeFragment verify = (LoginSubVerifyCodeFragment) loginPage(main, "verification");
        // No button is tapped here: filling in the code is what leads on to the set_pwd page.
        verify.binding.editInputSource.setText(AccountState.get().lastCode(mobile));
        LoginSubSetPwdFragment setPwd = (LoginSubSetPwdFragment) loginPage(main, "set_pwd");
        setPwd.binding.pwdEdit.setText("newpass1");
        setPwd.binding.saveLoginButton.performClick();
        await(() -> "138****0003".equals(meName(main)));

        // UserManager is called directly, outside the dialog, so the server alone decides which
        // password still works after the reset.
        UserManager userManager = App.getInstance().getUserManager();
        try {
            // blockingFirst throws the login's error on this thread, where it is caught as an
            // ApiError.
            userManager.login(mobile, "oldpass1", "2").blockingFirst();
            fail("the old password still logs in");
        } catch (ApiError e) {
            assertEquals("账号或密码错误", e.getMessage());
        }
        userManager.login(mobile, "newpass1", "2").blockingFirst();
        assertTrue(userManager.isLoggedIn());
    }
}
