package com.evvera.faceid.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quabevo.h5sdk.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LivenessActivityTest {

    /** Opened as IdentityAuthenticationActivity.startLiveness does; the stand-in licence refuses. */
    @Test
    public void withoutLicenceItAnswersTheFailedResultCode() throws Exception {
        // Opened with an empty intent and no extras.
        Activity activity = Robolectric.buildActivity(LivenessActivity.class, new Intent()).setup().get();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        // A refusal still returns RESULT_OK; the outcome is in the result JSON, not the result
        // code.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // resultcode holds a string resource id, so it is compared against R.string ids.
        int resultCode = new JSONObject(shadow.getResultIntent().getStringExtra("result")).getInt("resultcode");
        // The caller opens its fail page for any code but verify_success.
        assertEquals(R.string.evvera_faceid_liveness_not_licensed, resultCode);
        assertTrue(resultCode != R.string.verify_success);
    }
}
