package com.evvera.faceid.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IDCardScanActivityTest {

    /** Opened as the callers do (front side, landscape); the stand-in licence refuses. */
    @Test
    public void withoutLicenceTheScanEndsCancelled() {
        Intent intent = new Intent().putExtra("side", 0).putExtra("isvertical", false);
        Activity activity = Robolectric.buildActivity(IDCardScanActivity.class, intent).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
