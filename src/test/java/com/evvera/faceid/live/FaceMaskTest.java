package com.evvera.faceid.live;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FaceMaskTest {

    @Test
    public void faceBoxIsScaledToTheViewAndMirroredForTheFrontCamera() {
        FaceMask mask = new FaceMask(RuntimeEnvironment.getApplication(), null);
        mask.layout(0, 0, 1000, 500);
        // faceRect is in fractions of the view: 0.25 × 1000 = 250 and 0.125 × 500 = 62.5.
        mask.faceRect = new RectF(0.25f, 0.125f, 0.625f, 0.5f);
        Canvas canvas = new Canvas(Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888));

        mask.draw(canvas);
        // The front camera mirrors x: left = 1000 − 625 = 375 and right = 1000 − 250 = 750.
        assertEquals(new RectF(375, 62.5f, 750, 250), mask.mappedRect);

        // Without mirroring, x maps straight across to 250 and 625.
        mask.setFrontal(false);
        mask.draw(canvas);
        assertEquals(new RectF(250, 62.5f, 625, 250), mask.mappedRect);
    }
}
