package com.pridazo.qqx.view.fragment;

import static com.pridazo.qqx.AccountSteps.logIn;
import static com.pridazo.qqx.AccountSteps.next;
import static com.pridazo.qqx.AccountSteps.toast;
import static com.pridazo.qqx.Screens.await;
import static com.pridazo.qqx.Screens.text;
import static com.pridazo.qqx.view.fragment.TripSteps.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.AddTripActivity;
import com.pridazo.qqx.view.activity.MainActivity;
import com.pridazo.qqx.view.activity.TripPreviewActivity;
import com.pridazo.qqx.view.activity.TripTypePrepareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** A trip's preview, saved as a picture to the album (TripPreviewFragment, ImageCompressor). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TripPreviewFragmentTest {

    @Test
    public void aTripWithEventsIsSavedAsAPictureOfTheTrip() throws Exception {
        // Granted up front so no permission request interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = TripSteps.main();
        ActivityController<AddTripActivity> screen = TripSteps.openTrip(main, logIn("13800000301", "trip1234", "旅行者"), "青岛看海");
        AddTripFragment add = shown(screen.get(), AddTripFragment.class);
        // Without events there is nothing to picture, so the header that opens the preview stays
        // hidden.
        assertEquals("a trip without events has no picture", View.GONE, add.binding.tvAddTripHeader.getVisibility());
        TripTypePrepareFragment note = shown(TripSteps.choose(add, "行前准备", TripTypePrepareActivity.class),
                TripTypePrepareFragment.class);
        note.binding.etTitle.setText("泳衣");
        note.binding.etContent.setText("泳镜和拖鞋");
        note.binding.btnConfirm.performClick();
        TripSteps.back(screen, note, "泳镜和拖鞋");
        // One prepare note is enough to make the header show.
        await(() -> add.binding.tvAddTripHeader.getVisibility() == View.VISIBLE);

        add.binding.tvAddTripHeader.performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        TripPreviewActivity preview = next(TripPreviewActivity.class);
        TripPreviewFragment shot = shown(preview, TripPreviewFragment.class);
        // The preview saves the picture and closes itself; the toast confirms the save.
        await(() -> preview.isFinishing());
        assertEquals("行程长图已保存至相册 !", toast());
        String shown = text(shot.binding.tripContent);
        assertTrue(shown, shown.contains("青岛看海") && shown.contains("泳衣\n泳镜和拖鞋"));

        // Only trip_*.png files count. listFiles gives null if the folder does not exist.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.startsWith("trip_") && name.endsWith(".png"));
        assertNotNull(saved);
        // Exactly one file means one save.
        assertEquals(1, saved.length);
        // A copy in target keeps the picture to look at after the run.
        Files.copy(saved[0].toPath(), new File("target", "trip_preview.png").toPath(), StandardCopyOption.REPLACE_EXISTING);
        byte[] png = Files.readAllBytes(saved[0].toPath());
        Bitmap picture = BitmapFactory.decodeByteArray(png, 0, png.length);
        // As tall as the trip content view, so the picture holds the whole trip, not just the
        // visible screen.
        assertEquals(shot.binding.tripContent.getHeight(), picture.getHeight());
        assertTrue("the picture shows the trip's text", hasText(picture));
    }

    /**
     * True at the first nearly opaque pixel with red below 160, such as dark text on a light page.
     * A white picture has none.
     */
    private static boolean hasText(Bitmap picture) {
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int pixel = picture.getPixel(x, y);
                if (Color.alpha(pixel) > 200 && Color.red(pixel) < 160) {
                    return true;
                }
            }
        }
        return false;
    }
}
