package com.evvera.common.utils.android.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntentLauncherTest {

    @Test
    public void startsOnlyAResolvableIntentAsANewTask() {
        // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK.
        Application app = RuntimeEnvironment.getApplication();
        // CLEAR_TOP is set so the last check can show that it is dropped.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("safe://settings"))
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // No activity resolves the intent, so it is not started and false comes back.
        assertFalse(IntentLauncher.startActivitySafely(app, intent));

        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.vendor.safe";
        info.activityInfo.name = "SafeActivity";
        // Now one activity matches, so the start goes through.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
        assertTrue(IntentLauncher.startActivitySafely(app, intent));

        // The caller's flags are replaced, not added to.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, shadowOf(app).getNextStartedActivity().getFlags());
    }
}
