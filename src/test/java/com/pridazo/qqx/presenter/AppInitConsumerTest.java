package com.pridazo.qqx.presenter;

import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import com.google.gson.JsonObject;
import com.pridazo.qqx.AppAuthListener;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.core.ApiUrls;
import com.pridazo.qqx.view.activity.LauncherActivity;
import com.pridazo.qqx.view.activity.MainActivity;
import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.core.SdkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import cn.zenbedex.android.collector.CollectorManager;
import standin.ServerState;
import standin.StandInServer;

/**
 * The main screen's start-up device data: the "xjd_launch" report (DataCollector) and, once the
 * server took it, AppInitConsumer starting the loan SDK and FMAgent's collector.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AppInitConsumerTest {

    @Test
    public void launchReportStartsTheSdkAndTheDeviceCollector() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        await(() -> ApiUrls.getReportUrl().startsWith(StandInServer.baseUrl()));
        // Only the requests made after this index are scanned, so earlier tests' reports are
        // ignored.
        int before = StandInServer.state().requests().size();
        long start = System.currentTimeMillis();
        List<?> listeners = SdkManager.getInstance().listeners;
        // The list is null until the SDK first starts. The count taken now is the index where the
        // app's own listener will land.
        int listenersBefore = listeners == null ? 0 : listeners.size();

        Robolectric.buildActivity(MainActivity.class).setup();
        // A new listener is the sign that AppInitConsumer ran after the server accepted the launch
        // report.
        await(() -> SdkManager.getInstance().listeners != null
                && SdkManager.getInstance().listeners.size() > listenersBefore);

        JsonObject report = null;
        List<ServerState.Request> requests = StandInServer.state().requests();
        // If there are several xjd_launch reports, the last one wins.
        for (ServerState.Request request : requests.subList(before, requests.size())) {
            if (request.route.equals("device/get-fingerprint") && "xjd_launch".equals(request.params.get("event").getAsString())) {
                report = request.params.getAsJsonObject("device");
            }
        }
        assertEquals(app.getPackageName(), report.get("package").getAsString());
        assertEquals("android", report.get("OS").getAsString());

        // Checked with ==, so the SDK must hold this very Application and not a wrapper around it.
        assertTrue(AppContext.instance.getBaseContext() == app);
        assertTrue(SdkManager.getInstance().listeners.get(listenersBefore) instanceof AppAuthListener);
        assertEquals(ApiUrls.getGatewayUrl(), SdkManager.getInstance().session.getUrlBase());
        // FMAgent.init ran the collector, whose result FMAgent logs (its tag is a hidden string).
        assertTrue(CollectorManager.getInstance().startTime >= start);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.type == Log.INFO && log.tag.isEmpty() && log.msg.startsWith("{")));
    }
}
