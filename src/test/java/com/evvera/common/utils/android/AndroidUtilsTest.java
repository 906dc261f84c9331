package com.evvera.common.utils.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quabevo.h5sdk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // ToastUtils keeps its context statically. Clearing it keeps the no-context case true for
        // later tests.
        ToastUtils.setContext(null);
    }

    @Test
    public void toastShowsItsIconByTypeAndReplacesThePreviousOne() {
        // With no context set, toast shows nothing and does not throw.
        ToastUtils.toast(ToastUtils.ERROR, "no context yet");
        assertEquals(0, ShadowToast.shownToastCount());

        ToastUtils.setContext(app);
        ToastUtils.showError("failed");
        Toast first = ShadowToast.getLatestToast();
        assertEquals("failed", ((TextView) first.getView().findViewById(R.id.toast_message)).getText());
        // An ERROR toast shows the sign view, while a plain show hides it as GONE.
        assertEquals(View.VISIBLE, first.getView().findViewById(R.id.toast_sign).getVisibility());

        ToastUtils.show("plain");
        Toast second = ShadowToast.getLatestToast();
        assertEquals(View.GONE, second.getView().findViewById(R.id.toast_sign).getVisibility());
        // Showing a new toast cancels the one before it.
        assertTrue(shadowOf(first).isCancelled());
    }

    @Test
    public void browserOpensTheLinkAndAnEmptyLinkOpensNothing() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // An empty link starts no activity.
        BrowserUtils.openBrowser(activity, "");
        assertNull(shadowOf(activity).getNextStartedActivity());

        BrowserUtils.openBrowser(activity, "https://pay.example/order?id=7");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The link opens as a browsable ACTION_VIEW with its URI parsed unchanged.
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(Uri.parse("https://pay.example/order?id=7"), started.getData());
    }

    @Test
    public void permissionSettingsOpenOnlyWhenTheScreenExists() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // No activity resolves the app-details intent yet, so nothing opens and false comes back.
        assertFalse(PermissionSettings.openPermissionSettings(activity));

        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", app.getPackageName(), null));
        // The resolved intent must match by action and by this package's URI for the screen to
        // count as existing.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(details, resolveInfo());
        assertTrue(PermissionSettings.openPermissionSettings(activity));
        assertEquals(details.getData(), shadowOf(activity).getNextStartedActivity().getData());

        // Web links are never opened here.
        assertFalse(PermissionSettings.openUri(activity, Uri.parse("https://h.example")));
    }

    @Test
    public void deviceFactsComeFromTheSystemAndImeiNeedsThePermission() {
        // The property is read from the system, so the SDK level equals Build.VERSION.SDK_INT.
        assertEquals(String.valueOf(Build.VERSION.SDK_INT),
                DeviceUtils.getSystemProperty("ro.build.version.sdk"));
        // An unset property reads as an empty string, not null.
        assertEquals("", DeviceUtils.getSystemProperty("ro.vivo.os.version"));
        assertEquals(Build.VERSION.RELEASE, DeviceUtils.getOsVersion());

        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId("861234567890123");
        // Without READ_PHONE_STATE the IMEI is an empty string, even though the device has one.
        assertEquals("", DeviceUtils.getImei(app));
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("861234567890123", DeviceUtils.getImei(app));
    }

    @Test
    public void lastKnownLocationNeedsALocationPermission() {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        // The provider must be enabled and hold a last fix before the helper can return it.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        // Null without a location permission. Coarse alone is enough, as the next lines show.
        assertNull(LocationUtils.getLastKnownLocation(app));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location found = LocationUtils.getLastKnownLocation(app);
        assertEquals(121.5, found.getLongitude(), 1e-9);
    }

    @Test
    public void sizesAreShownInTheLargestUnitUpToG() {
        // Two decimals and a one-letter unit, in steps of 1024: 1536 = 1.5 × 1024 gives 1.50K.
        assertEquals("512.00B", StorageUtils.formatSize(512));
        assertEquals("1.50K", StorageUtils.formatSize(1536));
        // G is the largest unit, so 2 << 40 = 2 × 1024⁴ bytes shows as 2048.00G.
        assertEquals("2048.00G", StorageUtils.formatSize(2L << 40));
    }

    /**
     * A target for addResolveInfoForIntent; only the package and class name are filled.
     */
    static ResolveInfo resolveInfo() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "Settings";
        return info;
    }
}
