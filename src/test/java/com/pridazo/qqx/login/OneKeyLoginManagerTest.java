package com.pridazo.qqx.login;

import static com.pridazo.qqx.AccountSteps.meTab;
import static com.pridazo.qqx.AccountSteps.openLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/** One-key (carrier) login, switched on by cold-start's gt_login, with the carrier SDK's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class OneKeyLoginManagerTest {

    /**
     * The server state is shared by every test in the run, so one-key login is switched off after
     * each one.
     */
    @After
    public void switchOff() {
        StandInServer.state().setGtLogin(false);
    }

    @Test
    public void unavailableCarrierLoginFallsBackToTheCodeLoginPage() {
        StandInServer.state().setGtLogin(true);
        // The field is static, so it is reset here; the later non-null check then shows that this
        // run set it.
        OneKeyLoginManager.protocolInfo = null;
        MainActivity main = meTab();

        // The carrier's page is set up with the server's two protocols, then the carrier answers
        // that one-key login is not available.
        assertNotNull(openLogin(main, "code_login"));
        assertNotNull(OneKeyLoginManager.protocolInfo);
        assertEquals("《用户协议》", OneKeyLoginManager.protocolInfo.first.first);
    }
}
