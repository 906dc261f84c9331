package com.pridazo.qqx.view.fragment;

import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pridazo.qqx.AccountSteps;
import com.pridazo.qqx.R;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.IdentityAuthSucessActivity;
import com.pridazo.qqx.view.activity.IdentityInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.IdentityState;

/**
 * IdentityInfoFragment and IdentityVerifyPresenter: the user's name and ID number, the number as
 * the server holds it (crp/ocr/get-user-id-card-info) or typed, checked before the success page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class IdentityInfoFragmentTest {

    /** The app's start: its cold-start points every base at the stand-in server and settles the token. */
    @Before
    public void start() {
        AccountSteps.meTab();
    }

    @Test
    public void serversNumberShowsMaskedAndNameAndNumberAreChecked() {
        String mobile = "13900001003";
        AccountSteps.logIn(mobile, "card1234", null);
        // Set before the page opens, so the server's answer carries a number.
        IdentityState.get().setIdCardNumber(mobile, "110101199003071234");
        IdentityInfoFragment held = open(true);
        // 4 + 10 stars + 4 characters. The field is locked because the number is the server's.
        assertEquals("1101**********1234", held.binding.idCardInput.input.getText().toString());
        assertFalse(held.binding.idCardInput.input.isEnabled());
        // a name that is not a real name passes the agreement's length check but not the presenter's
        submit(held, "Tom");
        AccountSteps.awaitToast("请输入正确的本人真实姓名");
        // the server's number and the logged-in user's mobile pass: the success page follows
        submit(held, "张三");
        AccountSteps.next(IdentityAuthSucessActivity.class);
        assertTrue(held.getActivity().isFinishing());

        // no number on the server: the user types it; empty keeps submit off, malformed is refused
        AccountSteps.logIn("13900001004", "card1234", null);
        IdentityInfoFragment typed = open(false);
        assertTrue(typed.binding.idCardInput.input.isEnabled());
        submit(typed, "张三");
        // With no number, submit stays off, and submit() does not click.
        assertFalse(typed.binding.confirmButton.isEnabled());
        typed.binding.idCardInput.input.setText("110101199013071234");
        // The number is 18 characters, enough to turn submit on; the toast shows that the
        // presenter refuses it.
        submit(typed, "张三");
        assertTrue(typed.binding.confirmButton.isEnabled());
        AccountSteps.awaitToast("请输入正确的本人身份证号");
    }

    /** The identity info page once the server's answer has come (showing a number or not). */
    private static IdentityInfoFragment open(boolean withNumber) {
        // Counted beforehand, so the wait is for this page's own request.
        long asked = AccountSteps.requests("crp/ocr/get-user-id-card-info");
        IdentityInfoActivity activity = Robolectric.buildActivity(IdentityInfoActivity.class).setup().get();
        IdentityInfoFragment fragment = (IdentityInfoFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.container_fragment);
        await(() -> AccountSteps.requests("crp/ocr/get-user-id-card-info") > asked
                && (!withNumber || fragment.binding.idCardInput.input.length() > 0));
        return fragment;
    }

    /** Types the name, ticks the agreement (which decides whether submitting is on) and taps submit. */
    private static void submit(IdentityInfoFragment fragment, String name) {
        // Unticking first makes the tick a fresh change, so the enabled state is worked out again
        // with the new name.
        fragment.binding.agreementCheckBox.setChecked(false);
        fragment.binding.nameInput.input.setText(name);
        fragment.binding.agreementCheckBox.setChecked(true);
        // It clicks only while enabled, so a disabled button is left untouched and the caller can
        // assert on it.
        if (fragment.binding.confirmButton.isEnabled()) {
            fragment.binding.confirmButton.performClick();
        }
    }
}
