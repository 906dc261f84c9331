package com.pridazo.qqx.view.fragment;

import static com.pridazo.qqx.AccountSteps.awaitToast;
import static com.pridazo.qqx.Screens.find;
import static com.pridazo.qqx.AccountSteps.logIn;
import static com.pridazo.qqx.AccountSteps.meTab;
import static com.pridazo.qqx.CardSteps.meTab;
import static com.pridazo.qqx.AccountSteps.next;
import static com.pridazo.qqx.CardSteps.openMyCards;
import static com.pridazo.qqx.CardSteps.photo;
import static com.pridazo.qqx.AccountSteps.tap;
import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.BrowsePictureActivity;
import com.pridazo.qqx.view.activity.CredentialsDetailActivity;
import com.pridazo.qqx.view.activity.LookCredentialsActivity;
import com.pridazo.qqx.view.activity.MainActivity;
import com.pridazo.qqx.view.activity.MyCredentialsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

import standin.CardEndpoints;

/** A card's photos, from its detail (my cards, the card): shown, opened full screen and saved to the pictures folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LookCredentialsFragmentTest {

    /** Opened before the detail has its card (share or download tapped early), the screen closes. */
    @Test
    public void withoutACardTheScreenCloses() {
        // The intent carries no card.
        LookCredentialsActivity screen = Robolectric.buildActivity(LookCredentialsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LookCredentialsActivity.class)).setup().get();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void photosOpenFullScreenAndAreSavedToPictures() throws Exception {
        MainActivity main = meTab();
        String userId = logIn("13900000301", "card1234", null);
        // The front is red and the back green, so each saved file can be matched to its side
        // below.
        CardEndpoints.addCard(userId, "3", photo(Color.RED), photo(Color.GREEN), "王五", "320102198001010011", "C1");
        MyCredentialsActivity list = openMyCards(meTab(main), MyCredentialsActivity.class);
        await(() -> find(list.getWindow().getDecorView(), "驾驶证") != null);
        tap(list.getWindow().getDecorView(), "驾驶证");
        CredentialsDetailActivity detail = next(CredentialsDetailActivity.class);
        // Waiting for the driving class means the card has loaded; tapped earlier, the photos
        // screen would open without a card and close.
        await(() -> "C1".contentEquals(((TextView) detail.findViewById(R.id.tv_driver_type)).getText()));
        tap(detail.getWindow().getDecorView(), "下载证件照片");

        LookCredentialsActivity screen = next(LookCredentialsActivity.class);
        LookCredentialsFragment photos = (LookCredentialsFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // Both photos must load before the first one is tapped.
        await(() -> photos.binding.ratioImageFirst.getDrawable() != null && photos.binding.ratioImageSecond.getDrawable() != null);
        photos.binding.ratioImageFirst.performClick();
        BrowsePictureActivity picture = next(BrowsePictureActivity.class);
        await(() -> ((ImageView) picture.findViewById(R.id.photo_view)).getDrawable() != null);
        // Tapping the full-screen photo closes it.
        picture.findViewById(R.id.photo_view).performClick();
        assertTrue(picture.isFinishing());

        // Granted before the tap, so saving writes the files instead of asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(screen.getWindow().getDecorView(), "保存");
        awaitToast("保存成功");
        // The prefixes filter out other files in Pictures; each side's file starts with front_ or
        // back_.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.startsWith("front_") || name.startsWith("back_"));
        assertEquals(2, saved.length);
        for (File file : saved) {
            byte[] png = Files.readAllBytes(file.toPath());
            Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
            int colour = file.getName().startsWith("front_") ? Color.RED : Color.GREEN;
            // The centre pixel shows that each file holds its own side's photo, not the other
            // side's.
            assertEquals(colour, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
        }
    }
}
