package com.pridazo.qqx.navigation;

import static com.pridazo.qqx.AccountSteps.meTab;
import static com.pridazo.qqx.AccountSteps.requests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.pridazo.qqx.App;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ApiError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.Observable;

/**
 * The account rules UserManagerImpl applies before and after it calls the server, in the app as
 * its start left it (cold-start's URLs and encryption, a token).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class UserManagerImplTest {

    @Test
    public void blankMobileAndMissingCarrierTokenAreRefusedWithoutARequest() {
        meTab();
        UserManager userManager = App.getInstance().getUserManager();
        // Both counters are summed before and after. An unchanged sum shows the two refusals were
        // made before any request.
        long before = requests("lqqx/get-account-salt") + requests("auth/gt-login");
        // A mobile of a single space counts as blank.
        assertEquals("您输入的手机号有误，请重新输入", error(userManager.login(" ", "1234", "1")));
        assertEquals("一键登录失败，请尝试其它方式登录", error(userManager.gtLogin("gyuid", "")));
        assertEquals(before, requests("lqqx/get-account-salt") + requests("auth/gt-login"));

        // A carrier token the server cannot check is refused with the server's message.
        assertEquals("本机号码校验失败", error(userManager.gtLogin("gyuid", "token")));
        assertFalse(userManager.isLoggedIn());
    }

    @Test
    public void portraitThatCannotBeReadUploadsNothing() {
        meTab();
        UserManager userManager = App.getInstance().getUserManager();
        long before = requests("lqqx/upload-image");
        // A URI that cannot be read gives an empty stream and sends no upload.
        assertTrue(userManager.uploadPortrait(Uri.parse("file:///missing/portrait.png")).toList().blockingGet().isEmpty());
        assertEquals(before, requests("lqqx/upload-image"));
    }

    /**
     * Returns the message of the ApiError the first item raises. Any other exception propagates,
     * and a call that succeeds fails the test.
     */
    private static String error(Observable<?> call) {
        try {
            call.blockingFirst();
        } catch (ApiError e) {
            return e.getMessage();
        }
        throw new AssertionError("no error");
    }
}
