package com.pridazo.qqx.view.fragment;

import static com.pridazo.qqx.AccountSteps.awaitToast;
import static com.pridazo.qqx.AccountSteps.logIn;
import static com.pridazo.qqx.AccountSteps.meTab;
import static com.pridazo.qqx.CardSteps.meTab;
import static com.pridazo.qqx.AccountSteps.next;
import static com.pridazo.qqx.CardSteps.openMyCards;
import static com.pridazo.qqx.AccountSteps.requests;
import static com.pridazo.qqx.AccountSteps.tap;
import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.pridazo.qqx.R;
import com.pridazo.qqx.Screens;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.MainActivity;
import com.pridazo.qqx.view.activity.UploadIDCardActivity;
import com.pridazo.qqx.view.activity.UploadSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Adding an ID card: the screen checks the Megvii licence before any scan. The licence stand-in
 * always refuses, so the flow stops there: the refusal, its retry and its exit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadIDCardFragmentTest {

    @Test
    public void idCardStopsAtTheRefusedLicenceWhichOffersRetryAndExit() {
        MainActivity main = meTab();
        logIn("13900000501", "card1234", null);
        UploadSelectActivity select = openMyCards(meTab(main), UploadSelectActivity.class);
        select.findViewById(R.id.tv_1).performClick();
        UploadIDCardActivity screen = next(UploadIDCardActivity.class);
        UploadIDCardFragment upload = (UploadIDCardFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        // Opening the screen checks the licence and shows one refusal dialog tagged ocr_face.
        await(() -> refusals(screen).size() == 1);
        assertTrue(Screens.text(refusals(screen).get(0).getDialog().getWindow().getDecorView()).contains("认证服务暂时不可用"));
        // Nothing has been submitted.
        assertFalse(upload.submitted);

        // Without the licence a side cannot be scanned: the tap shows the refusal, nothing starts.
        upload.binding.ivStep1.performClick();
        // A second refusal appears and no scanner activity is started.
        await(() -> refusals(screen).size() == 2);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        upload.binding.btnNext.performClick();
        // Next without the sides scanned in order is refused with a toast.
        awaitToast("请按照顺序完成认证");

        // Retrying checks the licence again, which is refused again; exit closes the screen.
        DialogFragment refused = refusals(screen).get(1);
        tap(refused.getDialog().getWindow().getDecorView(), "重试");
        // Retry replaces this refusal with a new one: still two, but no longer the same dialog.
        await(() -> refusals(screen).size() == 2 && !refusals(screen).contains(refused));
        DialogFragment again = refusals(screen).get(1);
        // The new dialog's window is only there once its dialog exists.
        await(() -> again.getDialog() != null);
        tap(again.getDialog().getWindow().getDecorView(), "退出");
        await(screen::isFinishing);
        // No upload request was ever sent.
        assertEquals(0, requests("lqqx/upload-id-card"));
    }

    /** The licence refusals showing on the screen. */
    private static List<DialogFragment> refusals(UploadIDCardActivity screen) {
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        // Filtered by isAdded, so a dismissed refusal no longer counts.
        return fragments.stream().filter(f -> "ocr_face".equals(f.getTag()) && f.isAdded())
                .map(f -> (DialogFragment) f).collect(Collectors.toList());
    }
}
