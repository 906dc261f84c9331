package com.quabevo.h5sdk.ui.pdf;

import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pridazo.qqx.AccountSteps;
import com.pridazo.qqx.SdkStart;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.MainActivity;
import com.quabevo.h5sdk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.LoanState;
import standin.ServerState;
import standin.StandInServer;

/**
 * The agreement page asks the server for the loan agreement at its full URL (PdfPresenter,
 * BaseApis.downLoadFile, "baseurl: none"). Drawing it needs Android's PdfRenderer, which Robolectric
 * does not implement, so the pages themselves are not checked here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class PdfViewActivityTest {

    /**
     * Runs after every test, including a failing one.
     */
    @After
    public void stop() {
        SdkStart.stop();
    }

    @Test
    public void theAgreementIsDownloadedFromItsUrl() {
        MainActivity main = SdkStart.start();
        AccountSteps.logIn("13900002003", "secret-1", "小明");
        // Gives order A1 an offer, which the agreement URL below asks for by order_no.
        LoanState.get().offer("A1", "示例借款", 1000, 20000, 6000, 12);
        String url = StandInServer.baseUrl() + StandInServer.SDK_H5_BASE + "agreement.pdf?order_no=A1";

        PdfViewActivity page = Robolectric.buildActivity(PdfViewActivity.class,
                PdfViewActivity.createIntent(main, "借款合同", url)).setup().get();

        // The download may start after setup returns, so the request is awaited.
        await(() -> agreementRequest() != null);
        // The route is matched without the query string; order_no arrives among the request's
        // params.
        assertEquals("A1", agreementRequest().params.get("order_no").getAsString());
        assertEquals("GET", agreementRequest().method);
        assertEquals("借款合同", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * The last request on the agreement route, or null when none was sent.
     */
    private static ServerState.Request agreementRequest() {
        return StandInServer.state().requests().stream()
                .filter(r -> r.route.equals("agreement.pdf")).reduce((a, b) -> b).orElse(null);
    }
}
