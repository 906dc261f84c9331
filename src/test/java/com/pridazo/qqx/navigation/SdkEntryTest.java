package com.pridazo.qqx.navigation;

import static com.pridazo.qqx.AccountSteps.awaitToast;
import static com.pridazo.qqx.AccountSteps.meName;
import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.pridazo.qqx.AccountSteps;
import com.pridazo.qqx.App;
import com.pridazo.qqx.Screens;
import com.pridazo.qqx.SdkStart;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.databinding.SubFragmentCodeLoginBinding;
import com.pridazo.qqx.databinding.SubFragmentLoginPwdBinding;
import com.pridazo.qqx.view.activity.MainActivity;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.core.SdkManager;
import com.quabevo.h5sdk.ui.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import standin.AccountState;
import standin.StandInServer;

/**
 * A start-up pop-up that links to an SDK page (ActionRouteManager, AppRouter.openH5Url): logged
 * out, the SDK refuses to open it; after a login through the Me tab the SDK holds the web token the
 * server issued and opens the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SdkEntryTest {

    /**
     * The popup and the SDK start outlive the test, so both are undone for the next one.
     */
    @After
    public void stop() {
        StandInServer.state().putPopup("index", null);
        SdkStart.stop();
    }

    @Test
    public void anSdkBannerOpensItsPageOnlyAfterTheAppsLogin() {
        // The link is under the SDK's H5 base, and "sdk" set to 1 marks the banner as an SDK page.
        String page = StandInServer.baseUrl() + StandInServer.SDK_H5_BASE + "loan/index";
        JsonObject banner = new JsonObject();
        banner.addProperty("title", "借款");
        banner.addProperty("image", StandInServer.baseUrl() + StandInServer.DOWNLOAD_BASE + "loan.png");
        banner.addProperty("link", page);
        banner.addProperty("sdk", 1);
        StandInServer.state().putPopup("index", banner);
        AccountState.get().addUser("13900002004", "secret12", "小明");

        MainActivity main = SdkStart.start();
        tapPopup(main);
        // Logged out, the tap ends in this toast and starts no screen.
        awaitToast("登录失效，请重新登录");
        assertNull(shadowOf(main).getNextStartedActivity());

        // The page keeps its binding in a private field named "binding", read here by reflection.
        SubFragmentCodeLoginBinding codePage = ReflectionHelpers.getField(AccountSteps.openLogin(main, "code_login"), "binding");
        // The help text leads from the code page to the password page that loginPage then finds.
        codePage.helpText.performClick();
        SubFragmentLoginPwdBinding login = ReflectionHelpers.getField(AccountSteps.loginPage(main, "pwd_login"), "binding");
        login.mobileEdit.setText("13900002004");
        login.pwdEdit.setText("secret12");
        login.loginButton.performClick();
        await(() -> "小明".equals(meName(main)));
        // The SDK's session must hold the same non-empty token the user manager got from the
        // server at login.
        String webToken = App.getInstance().getUserManager().getUserInfo().getmToken();
        assertFalse(webToken == null || webToken.isEmpty());
        assertEquals(webToken, SdkManager.getInstance().session.getJwtToken());

        // A fresh main screen asks for the popup again; the first one was already used up.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapPopup(again);
        // The page opens asynchronously, so the test peeks until a start is recorded before it
        // takes it.
        await(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent started = shadowOf(again).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        assertEquals(page, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * The dialog fragment is added before its Dialog exists, so both are awaited before the button
     * is tapped.
     */
    private static void tapPopup(MainActivity main) {
        await(() -> Screens.dialog(main, "banner_dialog") != null && Screens.dialog(main, "banner_dialog").getDialog() != null);
        DialogFragment popup = Screens.dialog(main, "banner_dialog");
        popup.getDialog().findViewById(com.pridazo.qqx.R.id.btn_confirm).performClick();
    }
}
