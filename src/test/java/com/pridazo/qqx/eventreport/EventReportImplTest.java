package com.pridazo.qqx.eventreport;

import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.pridazo.qqx.App;
import com.pridazo.qqx.R;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.core.ApiUrls;
import com.pridazo.qqx.core.EventReporter;
import com.pridazo.qqx.view.activity.LauncherActivity;
import com.pridazo.qqx.view.activity.MainActivity;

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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import standin.ServerState;
import standin.StandInServer;
import standin.StartupState;

/**
 * The app's own event reporting (EventReporter → EventReportImpl → event/report): the Home tab's
 * page views, batched, kept in the event file until the server took them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class EventReportImplTest {
    /** This run's Device-ID (the app's DEVICE_ID setting), which its events carry. */
    private final String deviceId = "events-" + System.nanoTime();

    @Before
    public void coldStart() {
        // Saved before the launcher runs, so every event and report request from this test carries
        // this device id.
        App.getInstance().appConfig.saveDeviceId(deviceId);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // The report URL points at the server only once the cold start has been answered; events
        // sent earlier would go elsewhere.
        await(() -> ApiUrls.getReportUrl().startsWith(StandInServer.baseUrl()));
    }

    @After
    public void restoreServer() {
        // Clears the failures and holds set by a test, so that they do not reach the next test.
        StartupState.get().reset();
    }

    @Test
    public void fivePageViewsGoOutTogetherAndAreRetriedFromTheEventFileWhenTheServerFails() throws Exception {
        // The first report from this device is answered with a failure.
        StartupState.get().failEventReports(deviceId, 1);
        CountDownLatch answer = new CountDownLatch(1);
        // The server keeps its answer back until the latch is counted down, so the sixth view is
        // tracked while the first upload is still out.
        StartupState.get().holdEventReports(answer);
        // Only requests recorded after this point are counted by reportCalls.
        int before = StandInServer.state().requests().size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each search-then-home pair makes one Home page view, five in all.
        for (int i = 0; i < 5; i++) {
            main.findViewById(R.id.item_search).performClick();
            main.findViewById(R.id.item_home).performClick();
        }

        // The five are written to the event file just before they go out.
        File file = App.getInstance().appConfig.getEventFile();
        await(() -> file.length() > 0);
        List<String> stored = Files.readAllLines(file.toPath());
        // The file holds one line per event.
        assertEquals(5, stored.size());
        assertTrue(stored.get(0).contains("\"event_id\":\"1003500\""));
        // A sixth page view, tracked while the failing upload is out, goes out with the retry.
        main.findViewById(R.id.item_search).performClick();
        main.findViewById(R.id.item_home).performClick();
        answer.countDown();
        await(() -> reportCalls(before) == 1);
        // The retry's delay is measured from the moment the failed call was seen.
        long failed = System.currentTimeMillis();

        await(() -> mine().size() == 6);
        // The retry comes more than a second after the failure, not at once.
        assertTrue(System.currentTimeMillis() - failed > 1000);
        // There are exactly two calls: the one that failed and one retry that carries all six
        // events.
        assertEquals(2, reportCalls(before));
        for (JsonObject event : mine()) {
            assertEquals("1003500", event.get("event_id").getAsString());
            assertEquals("android", event.get("source_type").getAsString());
            assertEquals("lqqx", event.get("app_name").getAsString());
            // No one is logged in, so is_login is "0" and both ids are empty.
            assertEquals("0", event.get("is_login").getAsString());
            assertEquals("", event.get("user_id").getAsString());
            assertEquals("", event.get("session_id").getAsString());
            assertTrue(Long.parseLong(event.get("event_time").getAsString()) > 0);
        }
        // The file is deleted once the server has taken its events.
        await(() -> !file.exists());

        // The next page view goes out alone: what the retry delivered is not sent again.
        main.findViewById(R.id.item_search).performClick();
        main.findViewById(R.id.item_home).performClick();
        // Subscribing with test() runs checkReady; the lone event then goes out without waiting
        // for four more.
        EventReporter.checkReady().test();
        await(() -> mine().size() > 6);
        // Exactly seven: the six already delivered are not sent again.
        assertEquals(7, mine().size());
    }

    @Test
    public void fewerEventsGoOutWhenTheTimeSpanEnds() {
        EventReportImpl reporter = (EventReportImpl) EventReporter.reporter;
        // Set before init so that the re-run init uses a 1 s span, after which a single event goes
        // out on its own.
        reporter.timeoutSeconds = 1;
        reporter.init(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.item_search).performClick();
        main.findViewById(R.id.item_home).performClick();

        await(() -> mine().size() == 1);
    }

    /** Events the server took from this run's device. */
    private List<JsonObject> mine() {
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject event : StartupState.get().events()) {
            if (event.has("device_id") && deviceId.equals(event.get("device_id").getAsString())) {
                events.add(event);
            }
        }
        return events;
    }

    private int reportCalls(int since) {
        List<ServerState.Request> requests = StandInServer.state().requests();
        int count = 0;
        // subList skips the requests made before the test; header keys are read in lower case.
        for (ServerState.Request request : requests.subList(since, requests.size())) {
            if (request.route.equals("event/report") && deviceId.equals(request.headers.get("device-id"))) {
                count++;
            }
        }
        return count;
    }
}
