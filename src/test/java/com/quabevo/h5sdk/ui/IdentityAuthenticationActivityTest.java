package com.quabevo.h5sdk.ui;

import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;

import com.pridazo.qqx.AccountSteps;
import com.pridazo.qqx.App;
import com.pridazo.qqx.Screens;
import com.pridazo.qqx.SdkStart;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.MainActivity;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.core.SdkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.ServerState;
import standin.StandInServer;

/**
 * The SDK's identity authentication (IdentityAuthenticationActivity, UploadSession), opened by
 * the host through SdkManager.openPage's "native" path: the steps wait on the Megvii licences,
 * which the stand-in refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class IdentityAuthenticationActivityTest {

    /**
     * Opens the page as a logged-in user and walks the licence refusal. The page sends the view
     * request with the web token. Retry and a step tap each show a fresh refusal, and the step tap
     * sends no order. The FAQ link opens without licences. Confirm is refused by order, and exit
     * finishes the page.
     */
    @Test
    public void nativePageShowsTheServersStepsAndItsLicenceRefusalOffersRetryAndExit() {
        MainActivity main = SdkStart.start();
        // the app's login hands the SDK the web token the server issued, which it sends as its token header
        AccountSteps.logIn("13900001005", "secret-5", "小明");
        String webToken = App.getInstance().getUserManager().getUserInfo().getmToken();
        // Baseline count, so the wait and the skip below look only at requests sent after the page
        // opened.
        long views = AccountSteps.requests("before/ocr/view");

        SdkManager.getInstance().openPage(main, "native", "");
        IdentityAuthenticationActivity page = AccountSteps.next(IdentityAuthenticationActivity.class);
        DialogFragment refusal = licenceDialog(page, null);
        assertTrue(Screens.text(refusal.getView()).contains("认证服务初始化超时，请重试"));
        // The view request may arrive after the dialog is up, so it is awaited rather than
        // asserted at once.
        await(() -> AccountSteps.requests("before/ocr/view") > views);
        ServerState.Request view = StandInServer.state().requests().stream()
                .filter(r -> "before/ocr/view".equals(r.route)).skip(views).findFirst().get();
        assertEquals(StandInServer.SDK_API_BASE, view.base);
        assertEquals(webToken, view.headers.get("token"));

        // the retry runs the licence check again, which refuses again; a step tapped meanwhile asks
        AccountSteps.tap(refusal.getView(), "重试");
        DialogFragment again = licenceDialog(page, refusal);
        // Baseline for create-record, so the assert below shows the refused step sent no order.
        long orders = AccountSteps.requests("before/face/create-record");
        page.findViewById(R.id.iv_step3).performClick();
        // The step tap must bring up a dialog other than the retry's, not leave the old one
        // showing.
        DialogFragment asked = licenceDialog(page, again);
        assertEquals(orders, AccountSteps.requests("before/face/create-record"));

        // the common problems open as an SDK web page, without the licences
        page.findViewById(R.id.tv_ques).performClick();
        Intent faq = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), faq.getComponent().getClassName());
        assertEquals(StandInServer.baseUrl() + StandInServer.SDK_H5_BASE + "commonproblem",
                faq.getStringExtra("h5_sdk_webview_url"));

        // the face step is not done, so confirming is refused by the order rule
        assertFalse(page.findViewById(R.id.btn_confirm).isEnabled());
        // performClick calls the listener even on a disabled view, so this reaches the order rule
        // a real tap on the disabled button would not.
        page.findViewById(R.id.btn_confirm).performClick();
        AccountSteps.awaitToast("请按照顺序完成认证");

        // Exit is tapped on the latest dialog, the only one still showing.
        AccountSteps.tap(asked.getView(), "退出");
        assertTrue(page.isFinishing());
    }

    /** Waits for the licence dialog that follows previous and returns it. */
    private static DialogFragment licenceDialog(IdentityAuthenticationActivity page, DialogFragment previous) {
        // A retry shows its dialog under the same tag, so only a different instance with a created
        // view counts. The first call passes null as previous.
        await(() -> {
            DialogFragment shown = Screens.dialog(page, "ocr_face");
            return shown != null && shown != previous && shown.getView() != null;
        });
        // Read again because the awaited lambda does not hand back what it found.
        DialogFragment shown = Screens.dialog(page, "ocr_face");
        assertNotSame(previous, shown);
        return shown;
    }
}
