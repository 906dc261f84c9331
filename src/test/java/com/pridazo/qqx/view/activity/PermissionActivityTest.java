package com.pridazo.qqx.view.activity;

import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pridazo.qqx.App;
import com.pridazo.qqx.R;
import com.pridazo.qqx.Screens;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.core.ApiUrls;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import standin.StartupState;

/**
 * The permission guide: its entries from lqqx/auth-list, each asking for its permission and
 * showing what the server then knows; the location entry reports the position (event 1000288).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class PermissionActivityTest {
    /** This run's Device-ID (the app's DEVICE_ID setting): the server keeps what it got per device. */
    private final String deviceId = "permissions-" + System.nanoTime();

    @Before
    public void coldStart() {
        // The ID is saved before cold start, so the cold start and every event of this run carry
        // it.
        App.getInstance().appConfig.saveDeviceId(deviceId);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        await(() -> ApiUrls.getReportUrl().startsWith(StandInServer.baseUrl()));
    }

    @Test
    public void grantedContactsAreReportedAndTheEntryShowsItsMark() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionActivity guide = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        View contacts = entry(guide, "通讯录");
        assertEquals(View.VISIBLE, contacts.findViewById(R.id.tv_set).getVisibility());
        // The server's auth-list gives five entries.
        assertEquals(5, ((RecyclerView) guide.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // Granted before the tap, so the entry finds the permission already held and reports it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        contacts.findViewById(R.id.tv_set).performClick();
        await(() -> entry(guide, "通讯录").findViewById(R.id.iv_check).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, entry(guide, "通讯录").findViewById(R.id.tv_set).getVisibility());
    }

    @Test
    public void deniedStorageShowsTheMessageAndTheSettingsDialog() {
        PermissionActivity guide = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        entry(guide, "相机和相册").findViewById(R.id.tv_set).performClick();
        Screens.await(() -> shadowOf(guide).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(guide).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Robolectric delivers no result on its own, so the denial is passed to the screen by
        // hand.
        guide.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("“示例应用” 需要使用相机和相册权限", shadowOf(dialog).getTitle().toString());
        assertTrue(Screens.text(ShadowToast.getLatestToast().getView())
                .contains(guide.getString(R.string.permission_read_sd_card_denied)));
        assertEquals(View.VISIBLE, entry(guide, "相机和相册").findViewById(R.id.tv_set).getVisibility());
    }

    @Test
    public void locationEntryReportsThePositionAndUnlocksEnter() {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions plus a last known network position let the entry report a
        // location without a live fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location position = new Location(LocationManager.NETWORK_PROVIDER);
        // The coordinates come back as the strings "39.9042" and "116.4074".
        position.setLatitude(39.9042);
        position.setLongitude(116.4074);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, position);
        PermissionActivity guide = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        View location = entry(guide, "位置信息");
        assertFalse(guide.findViewById(R.id.btn_enter).isEnabled());

        location.findViewById(R.id.tv_set).performClick();
        await(() -> guide.findViewById(R.id.btn_enter).isEnabled());
        JsonObject event = null;
        // The server keeps events from every test, so only this run's device ID counts, and the
        // last such event wins.
        for (JsonObject received : StartupState.get().events()) {
            if (deviceId.equals(received.get("device_id").getAsString())) {
                event = received;
            }
        }
        assertEquals("1000288", event.get("event_id").getAsString());
        assertEquals("39.9042", event.get("latitude").getAsString());
        assertEquals("116.4074", event.get("longitude").getAsString());
        assertEquals("xjd_activation", event.get("biz_type").getAsString());
        assertEquals(View.VISIBLE, entry(guide, "位置信息").findViewById(R.id.iv_check).getVisibility());
    }

    /** The shown row whose title is that text. */
    private static View entry(PermissionActivity guide, String title) {
        // Only rows the list has laid out are searched, and the search repeats until the titled
        // row is bound.
        RecyclerView list = guide.findViewById(R.id.recycler_view);
        // A one-slot array, since the lambda cannot assign a local variable.
        View[] found = new View[1];
        await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.tv_title);
                if (title.contentEquals(text.getText())) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        assertNotNull(found[0]);
        return found[0];
    }
}
