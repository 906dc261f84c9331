package com.pridazo.qqx.experimental.view.fragment;

import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.preference.ListPreference;
import android.preference.Preference;
import android.view.View;

import com.pridazo.qqx.App;
import com.pridazo.qqx.R;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.core.ApiUrls;
import com.pridazo.qqx.experimental.view.activity.DebugSettingActivity;
import com.pridazo.qqx.view.activity.LauncherActivity;
import com.pridazo.qqx.view.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

import standin.StandInServer;

/**
 * The debug settings, opened from the Me tab's debug button of a debug build (manifest meta-data
 * DEBUG_MODE true; the manifest's own false is a release build, where the guard opens nothing).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DebugSettingFragmentTest.DebugBuild.class)
public class DebugSettingFragmentTest {

    /** The real app built as a debug build. */
    public static class DebugBuild extends StandInApp {
        /**
         * The flag goes into the package's meta-data before super.onCreate, so anything the app
         * reads while it starts already sees a debug build.
         */
        @Override
        public void onCreate() {
            shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName())
                    .applicationInfo.metaData.putBoolean("DEBUG_MODE", true);
            super.onCreate();
        }
    }

    private final App app = (App) RuntimeEnvironment.getApplication();

    /** The launcher's cold-start points the app's bases (the report one too) at the stand-in server. */
    @Before
    public void coldStart() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // The bases are static; this app's own links to its pages show that its cold-start has answered.
        await(() -> ApiUrls.getReportUrl().startsWith(StandInServer.baseUrl()) && app.appConfig.getStringByIndex(3) != null);
        // Drops what the launcher started, so the getNextStartedActivity call in the test returns
        // the debug screen and not a screen left from the start-up.
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void switchingTheEnvironmentStoresItForTheNextStartAndClearingEmptiesDataAndCache() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Me tab's views exist only once the main screen has attached its fragments, and it
        // has at least three of them.
        await(() -> main.getSupportFragmentManager().getFragments().size() >= 3);
        main.findViewById(R.id.item_me).performClick();
        View debugButton = main.findViewById(R.id.change_button);
        assertEquals(View.VISIBLE, debugButton.getVisibility());
        debugButton.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DebugSettingActivity.class.getName(), opened.getComponent().getClassName());
        // The settings screen is an android.preference fragment in the content view, so it is
        // found through getFragmentManager and not the support manager.
        DebugSettingFragment settings = (DebugSettingFragment) Robolectric.buildActivity(DebugSettingActivity.class, opened)
                .setup().get().getFragmentManager().findFragmentById(android.R.id.content);

        // A 2 KB file in the data directory and one in the cache, so that each clearing has
        // something to remove and its summary changes.
        write(new File(app.getFilesDir(), "user.rp"));
        write(new File(app.getCacheDir(), "image.cache"));
        Preference data = settings.findPreference(app.getString(R.string.debug_key_storage_data));
        // The listener returns true, so the click counts as handled.
        assertTrue(data.getOnPreferenceClickListener().onPreferenceClick(data));
        assertFalse(new File(app.getFilesDir(), "user.rp").exists());
        assertEquals("无数据占用", data.getSummary());
        Preference cache = settings.findPreference(app.getString(R.string.debug_key_storage_cache));
        cache.getOnPreferenceClickListener().onPreferenceClick(cache);
        assertFalse(new File(app.getCacheDir(), "image.cache").exists());
        assertEquals("无数据占用", cache.getSummary());

        ListPreference environment = (ListPreference) settings.findPreference(app.getString(R.string.debug_key_environment));
        assertEquals("Qa1环境", environment.getEntries()[2]);
        // The value passed is the one the list itself would pass for its third entry. Index 2
        // ("Qa1环境") is stored as the int 2.
        assertTrue(environment.getOnPreferenceChangeListener().onPreferenceChange(environment,
                environment.getEntryValues()[2].toString()));
        assertEquals(2, App.getAppConfig().getInt("environment"));
        // The app stops, to start again in the chosen environment.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // The kill stays recorded across tests in the process, so it is cleared here to keep later
        // tests from seeing it.
        ShadowProcess.clearKilledProcesses();
    }

    @Test
    @Config(application = StandInApp.class)
    public void theGuardOfAReleaseBuildOpensNothing() {
        // This test runs under StandInApp, with the manifest's DEBUG_MODE false, so the guard
        // refuses a plain activity.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(app.component.getContextChecker().isAvailable(screen));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Writes 2048 zero bytes, so the file has a size for the storage summary to report.
     */
    private static void write(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
    }
}
