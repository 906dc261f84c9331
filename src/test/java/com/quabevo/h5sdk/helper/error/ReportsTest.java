package com.quabevo.h5sdk.helper.error;

import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.pridazo.qqx.AccountSteps;
import com.pridazo.qqx.SdkStart;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.MainActivity;
import com.quabevo.h5sdk.loan.ui.page.RefundListActivity;
import com.quabevo.h5sdk.ui.pdf.PdfViewActivity;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import standin.ServerState;
import standin.StandInServer;

/**
 * What the SDK reports through the host-installed ErrorUploadHelper: a page's tracking message
 * (MessageSender, signed maidian/report) and a failed call's error (ApiErrorHandler's
 * UPLOAD_ERROR, app/error-report).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ReportsTest {

    /**
     * Runs after every test so what SdkStart.start set up does not carry into the next test.
     */
    @After
    public void stop() {
        SdkStart.stop();
    }

    @Test
    public void trackingMessagesAndNetworkErrorsReachTheServer() throws IOException {
        MainActivity main = SdkStart.start();
        AccountSteps.logIn("13900002002", "secret-1", "小明");

        RefundListActivity.start(main);
        Robolectric.buildActivity(RefundListActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // the bills page's own message, then the first tab's
        await(() -> tracked().contains("1003823/null") && tracked().contains("1003824/申请中"));

        // online: ApiErrorHandler reports a failure only while a network with internet is up
        ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        // Port 0 takes a free port from the system, and the socket is closed again at once.
        // Nothing is left listening there, so the PDF download fails with a ConnectException.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        String unreachable = "http://127.0.0.1:" + closedPort + "/agreement.pdf";
        Robolectric.buildActivity(PdfViewActivity.class, PdfViewActivity.createIntent(main, "借款合同", unreachable)).setup();
        // The report comes after the failed download, so it is awaited rather than read at once.
        await(() -> report("app/error-report") != null);
        String error = report("app/error-report").params.get("data").getAsString();
        // The message carries the error text, so a failure shows what was actually reported.
        assertTrue(error, error.contains("path_name=/agreement.pdf") && error.contains("ConnectException"));
    }

    /** Signed tracking messages the server took, as type/value. */
    private static List<String> tracked() {
        // Unsigned maidian/report requests are left out. A message without a value maps to
        // "type/null", as in "1003823/null".
        return StandInServer.state().requests().stream()
                .filter(r -> r.route.equals("maidian/report") && r.encrypted)
                .map(r -> r.params.getAsJsonObject("data"))
                .map(m -> m.get("type").getAsString() + "/" + (m.has("value") ? m.get("value").getAsString() : null))
                .collect(Collectors.toList());
    }

    /**
     * The last request taken on the route, or null if there is none yet.
     */
    private static ServerState.Request report(String route) {
        return StandInServer.state().requests().stream()
                .filter(r -> r.route.equals(route)).reduce((a, b) -> b).orElse(null);
    }
}
