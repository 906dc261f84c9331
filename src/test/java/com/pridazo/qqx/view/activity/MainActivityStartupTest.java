package com.pridazo.qqx.view.activity;

import static com.pridazo.qqx.Screens.find;
import static com.pridazo.qqx.Screens.await;
import static com.pridazo.qqx.Screens.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pridazo.qqx.R;
import com.pridazo.qqx.Screens;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.core.ApiUrls;
import com.pridazo.qqx.service.UpdateService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import standin.ServerState;
import standin.StandInServer;

/**
 * MainActivity's start: the version check (lqqx/version) with the update dialog and the download
 * of the APK, then the start-up pop-up (lqqx/popup).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class MainActivityStartupTest {

    /** The launcher's cold-start points every base, the report one too, at the stand-in server. */
    @Before
    public void coldStart() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        await(() -> ApiUrls.getReportUrl().startsWith(StandInServer.baseUrl()));
    }

    @After
    public void restoreServer() {
        // Back to version 1 with no minimum and no popup, the state the not-newer test expects
        // from the server.
        StandInServer.state().setVersion(1, "1.0", "", null);
        StandInServer.state().setMinVersionCode(0);
        StandInServer.state().putPopup("index", null);
    }

    @Test
    public void newerVersionOffersUpdateAndConfirmingDownloadsItForTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Version code 2 is above the server's usual 1, so the check offers an update with these
        // notes.
        StandInServer.state().setVersion(2, "2.0", "修复了已知问题", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View update = shownDialog(main, "update_dialog");
        assertTrue(Screens.text(update).contains("修复了已知问题"));

        // Installs are allowed, and earlier starts are cleared so the next started activity is the
        // installer.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(app).clearNextStartedActivities();
        find(update, "立即升级").performClick();
        assertEquals("正在升级...", ((TextView) find(update, "正在升级...")).getText().toString());
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        // Robolectric only records startService, so the service is built and given its command
        // here (flags 0, start id 1).
        Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);

        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The FileProvider serves the file under filesDir/apk, the same file checked below.
        assertEquals("content://com.pridazo.qqx.FileProvider/apk/update.apk", install.getData().toString());
        File apk = new File(app.getFilesDir(), "apk/update.apk");
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").startsWith("lqqx 2.0 (2)"));
    }

    @Test
    public void forcedUpdateCannotBeDismissed() {
        StandInServer.state().setVersion(3, "3.0", "必须升级", null);
        // With a minimum version code of 2 the update is required, so the dialog shows no later
        // button and cannot be cancelled.
        StandInServer.state().setMinVersionCode(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View update = shownDialog(main, "update_dialog");
        DialogFragment dialog = dialog(main, "update_dialog");

        assertNull(find(update, "以后再说"));
        assertFalse(dialog.isCancelable());
        dialog.getDialog().onBackPressed();
        Screens.await(() -> true);
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void noUpdateDialogWhenTheServerIsNotNewerAndThePopupIsAskedFor() {
        StandInServer.state().setVersion(1, "1.0", "", null);
        int before = StandInServer.state().requests().size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the popup request, which comes after the version check, makes sure the
        // version request is already recorded.
        await(() -> routesSince(before).contains("lqqx/popup"));
        assertTrue(routesSince(before).contains("lqqx/version"));
        assertNull(dialog(main, "update_dialog"));
    }

    @Test
    public void startUpPopupShowsItsPictureRoutesItsLinkAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        String base = StandInServer.baseUrl();
        JsonObject banner = new JsonObject();
        banner.addProperty("title", "夏日出行");
        banner.addProperty("image", base + StandInServer.DOWNLOAD_BASE + "summer.png");
        banner.addProperty("link", base + StandInServer.PAGES_BASE + "summer");
        StandInServer.state().putPopup("index", banner);

        // The first start confirms the popup. The second start, below, closes it.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        View popup = shownDialog(first, "banner_dialog");
        ImageView picture = popup.findViewById(R.id.iv_pic);
        await(() -> picture.getDrawable() != null);
        shadowOf(app).clearNextStartedActivities();
        popup.findViewById(R.id.btn_confirm).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The link's extra key is not fixed here, so every extra value is searched for the link.
        assertTrue(web.getExtras().keySet().stream()
                .anyMatch(key -> (base + StandInServer.PAGES_BASE + "summer").equals(web.getExtras().get(key))));

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        View again = shownDialog(second, "banner_dialog");
        DialogFragment dialog = dialog(second, "banner_dialog");
        again.findViewById(R.id.iv_close).performClick();
        // A dismissed dialog either has no Dialog or one that is no longer showing.
        await(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    /**
     * Returns the dialog window's decor view, so that a text search covers the whole window.
     */
    private static View shownDialog(MainActivity main, String tag) {
        await(() -> dialog(main, tag) != null && dialog(main, tag).getDialog() != null);
        View root = dialog(main, tag).getDialog().getWindow().getDecorView();
        assertNotNull(root);
        return root;
    }

    /**
     * The routes of requests made from that index on, in the order they came in.
     */
    private static java.util.List<String> routesSince(int index) {
        java.util.List<String> routes = new java.util.ArrayList<>();
        java.util.List<ServerState.Request> requests = StandInServer.state().requests();
        for (ServerState.Request request : requests.subList(index, requests.size())) {
            routes.add(request.route);
        }
        return routes;
    }

}
