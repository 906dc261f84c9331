package com.pridazo.qqx.view.fragment;

import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pridazo.qqx.AccountSteps;
import com.pridazo.qqx.App;
import com.pridazo.qqx.R;
import com.pridazo.qqx.Screens;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.IdentityAuthenticationActivity;
import com.pridazo.qqx.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.IdentityState;
import standin.StandInServer;

/**
 * The app's identity authentication (IdentityAuthenticationFragment, FaceOcrPresenter): reached
 * from a "reform_ocr" link, its steps wait on the Megvii licences, which the stand-in refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class IdentityAuthenticationFragmentTest {
    /** The app's start: its cold-start points every base at the stand-in server and settles the token. */
    @Before
    public void start() {
        AccountSteps.meTab();
    }

    @Test
    public void reformLinkOpensTheStepsWhoseLicenceRefusalOffersRetryAndExit() {
        AccountSteps.logIn("13900001001", "card1234", null);
        JsonObject banner = new JsonObject();
        banner.addProperty("title", "重新认证");
        banner.addProperty("link", "reform_ocr");
        banner.addProperty("native", 1);
        // The "index" popup carries the native reform_ocr link that the banner dialog's confirm
        // follows.
        StandInServer.state().putPopup("index", banner);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> Screens.dialog(main, "banner_dialog") != null && Screens.dialog(main, "banner_dialog").getView() != null);
        // Cleared once it has shown, so main screens opened later do not get it again.
        StandInServer.state().putPopup("index", null);
        Screens.dialog(main, "banner_dialog").getView().findViewById(R.id.btn_confirm).performClick();

        // Counted beforehand, so the +1 below shows that the steps screen asked for the view
        // exactly once.
        long views = AccountSteps.requests("lqqx/ocr-view");
        IdentityAuthenticationActivity steps = AccountSteps.next(IdentityAuthenticationActivity.class);
        // A null previous accepts any licence dialog.
        DialogFragment refusal = licenceDialog(steps, null);
        assertEquals(views + 1, AccountSteps.requests("lqqx/ocr-view"));
        assertTrue(Screens.text(refusal.getView()).contains("认证服务暂时不可用"));
        // the route does not let the ID card be skipped, so the link to the identity info is hidden
        assertEquals(View.GONE, steps.findViewById(R.id.tv_continue_to_auth).getVisibility());

        // the retry runs the licence check again, which refuses again
        AccountSteps.tap(refusal.getView(), "重试");
        // Passing the refused dialog makes the wait hold out for a new one, not the one still
        // showing.
        DialogFragment again = licenceDialog(steps, refusal);
        // a step tapped without the licences asks for them instead of starting
        long orders = AccountSteps.requests("lqqx/id-card-create");
        steps.findViewById(R.id.iv_step1).performClick();
        DialogFragment asked = licenceDialog(steps, again);
        // An unchanged count means no ID card order was created.
        assertEquals(orders, AccountSteps.requests("lqqx/id-card-create"));

        AccountSteps.tap(asked.getView(), "退出");
        assertTrue(steps.isFinishing());
    }

    /** The confirm button needs all three steps done, in order. */
    @Test
    public void confirmNeedsEveryStepTheServerHolds() {
        String mobile = "13900001002";
        AccountSteps.logIn(mobile, "card1234", null);
        IdentityAuthenticationActivity partial = open();
        Button confirm = partial.findViewById(R.id.btn_confirm);
        assertEquals("请确保身份证正面信息完整清晰", stepState(partial, R.id.tv_step1_state));
        assertFalse(confirm.isEnabled());
        confirm.performClick();
        // performClick runs the listener even on a disabled button, so the toast comes from the
        // screen's own order check.
        AccountSteps.awaitToast("请按照顺序完成认证");
        assertFalse(IdentityState.get().isSubmitted(mobile));
    }

    /** The steps screen as AppRouter opens it, once the server's view of the steps has shown. */
    private static IdentityAuthenticationActivity open() {
        long views = AccountSteps.requests("lqqx/ocr-view");
        // A plain host activity launches the route; its started intent then builds the real steps
        // screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        App.getInstance().navigator.openIdentityAuthentication(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        IdentityAuthenticationActivity steps = Robolectric.buildActivity(IdentityAuthenticationActivity.class, intent).setup().get();
        // The steps' load brings a new ocr-view request, the first step's state text and the
        // licence dialog, so all three are waited for.
        await(() -> AccountSteps.requests("lqqx/ocr-view") > views && !stepState(steps, R.id.tv_step1_state).isEmpty()
                && Screens.dialog(steps, "ocr_face") != null);
        return steps;
    }

    private static String stepState(Activity steps, int id) {
        return ((TextView) steps.findViewById(id)).getText().toString();
    }

    /** Waits for the licence dialog that follows previous and returns it. */
    private static DialogFragment licenceDialog(FragmentActivity steps, DialogFragment previous) {
        await(() -> {
            DialogFragment shown = Screens.dialog(steps, "ocr_face");
            return shown != null && shown != previous && shown.getView() != null;
        });
        DialogFragment shown = Screens.dialog(steps, "ocr_face");
        assertNotSame(previous, shown);
        // Every licence dialog must show its positive button.
        assertEquals(View.VISIBLE, shown.getView().findViewById(R.id.btn_positive).getVisibility());
        return shown;
    }
}
