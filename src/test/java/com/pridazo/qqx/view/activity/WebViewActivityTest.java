package com.pridazo.qqx.view.activity;

import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pridazo.qqx.App;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.core.ApiUrls;
import com.pridazo.qqx.login.WebJsBridge;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import standin.StandInServer;

/**
 * The in-app browser as the app opens it (AppRouter.openWebPage), a page of the stand-in server in it,
 * and the page's messages through the bridge object the screen registers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class WebViewActivityTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    /** The screen a link is opened from. */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /** The launcher's cold-start points the app's bases (pages, reports) at the stand-in server. */
    @Before
    public void coldStart() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // The bases are static; this app's own links to its pages show that its cold-start has answered.
        await(() -> ApiUrls.getReportUrl().startsWith(StandInServer.baseUrl()) && app.appConfig.getStringByIndex(3) != null);
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void openWebPageShowsAServerPageWithItsTitleBackAndExitConfirmation() throws Exception {
        String url = app.appConfig.getStringByIndex(3);
        WebViewActivity activity = open(url);
        ShadowWebView web = shadowOf(activity.binding.webView);
        assertEquals(url, web.getLastLoadedUrl());
        // The engine's part (Robolectric's web view fetches nothing): load the page, report its title.
        String html = fetch(url);
        web.getWebChromeClient().onReceivedTitle(activity.binding.webView,
                html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>")));
        assertEquals("用户协议", activity.binding.tvTitle.getText().toString());

        web.setCanGoBack(true);
        activity.binding.ivBack.performClick();
        assertEquals(1, web.getGoBackInvocations());

        web.setCanGoBack(false);
        send(activity, "{\"key\":\"backReturn\"}");
        activity.binding.ivBack.performClick();
        AlertDialog dialog = alert();
        assertEquals("确定要退出吗?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageMessagesDoTheirJobsAndHandTheResultBack() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA);
        WebViewActivity activity = open(page("about/fp"));

        send(activity, "lqqx_contacts");
        assertEquals("javascript:giveToLqqxH5Result('1')", loaded(activity));
        send(activity, "camera");
        assertEquals("javascript:giveImageToH5('1')", loaded(activity));
        send(activity, "lqqx_device");
        await(() -> loaded(activity).equals("javascript:giveToLqqxH5Result('1')"));
        assertTrue(StandInServer.state().requests().stream().anyMatch(r -> "device/get-fingerprint".equals(r.route)
                && "xjd_launch".equals(r.params.get("event").getAsString())));

        send(activity, "navtransparent");
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) activity.binding.toolBar.getBackground()).getColor());

        // A link the page asks for opens as a banner of its kind would; with sync "1" the page hears its key.
        String privacy = page("protocol/privacy");
        send(activity, "{\"key\":\"url\",\"sync\":\"1\",\"url\":\"" + privacy + "\"}");
        assertEquals("javascript:giveToLqqxH5Result('url')", loaded(activity));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(privacy, next.getStringExtra("url"));
        send(activity, "{\"type\":\"native\",\"value\":\"about_us\"}");
        assertEquals(AboutActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        send(activity, "lqqx_gps");
        await(() -> loaded(activity).equals("javascript:giveToLqqxH5Result('1')"));

        send(activity, "go_native_index");
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyHttpLinksOpenInTheWebViewAndAWeChatLinkWithoutWeChatOffersItsDownload() {
        for (String url : new String[]{null, "", "weixin://dl/business", "file:///sdcard/page.html", "127.0.0.1/web/about/fp"}) {
            app.navigator.openWebPage(host, url);
            assertNull(url, shadowOf(app).getNextStartedActivity());
        }
        WebViewActivity activity = open(page("about/fp"));
        WebViewClient client = shadowOf(activity.binding.webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(activity.binding.webView, page("protocol/user")));
        shadowOf(app).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(activity.binding.webView, "weixin://dl/business"));
        AlertDialog dialog = alert();
        assertEquals("未检测到微信，请先安装", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        shadowOf(app).checkActivities(false);
    }

    @Test
    public void aPageNavigatedToOnAnotherOriginCannotUseTheBridge() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        WebViewActivity activity = open(page("about/fp"));
        // The engine's part: each page's load starts.
        WebViewClient client = shadowOf(activity.binding.webView).getWebViewClient();
        client.onPageStarted(activity.binding.webView, "http://outside.example/page", null);
        send(activity, "lqqx_contacts");
        assertEquals(page("about/fp"), loaded(activity));
        client.onPageStarted(activity.binding.webView, page("protocol/user"), null);
        send(activity, "lqqx_contacts");
        assertEquals("javascript:giveToLqqxH5Result('1')", loaded(activity));
    }

    @Test
    public void messagesTheBridgeDoesNotKnowAreIgnored() {
        WebViewActivity activity = open(page("about/fp"));
        String loaded = loaded(activity);
        for (String message : new String[]{"hello", "typo", "{\"key\":\"share\"}", "{\"value\":\"x\"}"}) {
            send(activity, message);
        }
        assertEquals(loaded, loaded(activity));
        assertNull(shadowOf(app).getNextStartedActivity());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedPermissionOffersTheSettingsAndTellsThePageNo() {
        WebViewActivity activity = open(page("about/fp"));
        send(activity, "lqqx_call_log");
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:giveToLqqxH5Result('0')", loaded(activity));
        assertFalse(activity.isFinishing());
    }

    /** Opens the link as the app does from a screen, and starts the screen it asked for. */
    private WebViewActivity open(String url) {
        app.navigator.openWebPage(host, url);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /** A message from the page's script, through the bridge object the screen registered. */
    private static void send(WebViewActivity activity, String message) {
        ((WebJsBridge) shadowOf(activity.binding.webView).getJavascriptInterface("android"))
                .XYFWebViewFunctionBridge(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The alert last shown (the launcher's own dialogs may show after it). */
    private static AlertDialog alert() {
        AlertDialog last = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                last = (AlertDialog) dialog;
            }
        }
        return last;
    }

    private static String loaded(WebViewActivity activity) {
        return shadowOf(activity.binding.webView).getLastLoadedUrl();
    }

    private static String page(String path) {
        return StandInServer.baseUrl() + StandInServer.PAGES_BASE + path;
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
