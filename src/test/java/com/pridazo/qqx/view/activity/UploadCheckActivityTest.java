package com.pridazo.qqx.view.activity;

import static com.pridazo.qqx.AccountSteps.awaitToast;
import static com.pridazo.qqx.AccountSteps.logIn;
import static com.pridazo.qqx.AccountSteps.meTab;
import static com.pridazo.qqx.CardSteps.meTab;
import static com.pridazo.qqx.AccountSteps.next;
import static com.pridazo.qqx.CardSteps.openMyCards;
import static com.pridazo.qqx.CardSteps.photo;
import static com.pridazo.qqx.AccountSteps.requests;
import static com.pridazo.qqx.AccountSteps.tap;
import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

/**
 * Adding a passport, then a driver licence: the kind, the photos (a chosen file, the camera), the
 * upload, and the check screen where name and number are filled in; the cards then are in my cards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadCheckActivityTest {

    @Test
    public void passportAndDriverLicenceAreUploadedCheckedAndListed() {
        MainActivity main = meTab();
        logIn("13900000401", "card1234", null);
        // With no card, "我的证件" offers to add one.
        UploadSelectActivity select = openMyCards(meTab(main), UploadSelectActivity.class);
        // tv_2 leads to the passport form; the driver licence further down goes through tv_3.
        select.findViewById(R.id.tv_2).performClick();
        UploadPassportActivity passport = next(UploadPassportActivity.class);

        // A missing photo is refused before anything is sent.
        passport.findViewById(R.id.btn_next).performClick();
        awaitToast("请先添加证件照片");
        assertEquals(0, requests("lqqx/upload-passport"));
        passport.findViewById(R.id.iv_step1).performClick();
        // Entry 1 is the file chooser, so the picture comes back as a content URI.
        choose(passport, 1, file(photo(Color.BLUE)));
        passport.findViewById(R.id.btn_next).performClick();

        UploadCheckActivity check = next(UploadCheckActivity.class);
        assertEquals("核对护照信息", check.getSupportActionBar().getTitle());
        // An empty field is refused before anything is sent.
        type(check, R.id.et_1, "ZHANGSAN");
        check.findViewById(R.id.btn_next).performClick();
        awaitToast("请输入完整信息");
        assertEquals(0, requests("lqqx/update-passport"));
        type(check, R.id.et_2, "E12345678");
        check.findViewById(R.id.btn_next).performClick();

        // Saved: the main screen again, where my cards now lists the passport; its footer adds another.
        MyCredentialsActivity list = myCards("护照", "Z******N", "E123*5678");
        tap(list.getWindow().getDecorView(), "添加");
        next(UploadSelectActivity.class).findViewById(R.id.tv_3).performClick();
        UploadDriverActivity driver = next(UploadDriverActivity.class);
        driver.findViewById(R.id.iv_step1).performClick();
        // The camera answers with its picture as a Bitmap in the "data" extra rather than as a
        // URI.
        Bitmap taken = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        taken.eraseColor(Color.YELLOW);
        choose(driver, 0, new Intent().putExtra("data", taken));
        driver.findViewById(R.id.iv_step2).performClick();
        choose(driver, 1, file(photo(Color.GRAY)));
        driver.findViewById(R.id.btn_next).performClick();

        UploadCheckActivity driverCheck = next(UploadCheckActivity.class);
        type(driverCheck, R.id.et_1, "李四");
        type(driverCheck, R.id.et_2, "320102198001010011");
        type(driverCheck, R.id.et_3, "C1");
        driverCheck.findViewById(R.id.btn_next).performClick();

        // Both cards are listed. 李四 shows as 李*, and the 18-digit number keeps 4 digits at each
        // end with 10 stars between.
        myCards("护照", "Z******N", "驾驶证", "C1", "李*", "3201**********0011");
    }

    /** Picks the chooser's entry (0 the camera, 1 a file) and answers the screen it opened with the result. */
    private static void choose(Activity activity, int entry, Intent result) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView entries = dialog.getListView();
        // The list has no children until it is laid out, and getChildAt would return null before
        // both entries exist.
        await(() -> entries.getChildCount() == 2);
        entries.performItemClick(entries.getChildAt(entry), entry, entry);
        // The chooser's own start is checked for its action; the request the screen keeps for its
        // result is answered below.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(entry == 0 ? "android.media.action.IMAGE_CAPTURE" : Intent.ACTION_GET_CONTENT, started.getAction());
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, result);
        await(() -> true);
    }

    /** A chosen file's answer: its content URI, readable once. */
    private static Intent file(byte[] picture) {
        // The time keeps every URI distinct, so each picture gets its own stream, which can be
        // read only once.
        Uri uri = Uri.parse("content://com.pridazo.qqx.test.files/" + System.nanoTime() + ".png");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        return new Intent().setData(uri);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The main screen the check opened, and its Me tab's my cards once they show these lines. */
    private static MyCredentialsActivity myCards(String... lines) {
        MainActivity main = next(MainActivity.class);
        meTab(main);
        MyCredentialsActivity screen = openMyCards(main, MyCredentialsActivity.class);
        await(() -> Arrays.asList(Screens.text(screen.getWindow().getDecorView()).split("\n")).containsAll(Arrays.asList(lines)));
        return screen;
    }
}
