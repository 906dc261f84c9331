package com.pridazo.qqx.view.fragment;

import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pridazo.qqx.AccountSteps;
import com.pridazo.qqx.Screens;
import com.pridazo.qqx.SdkStart;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.MainActivity;
import com.pridazo.qqx.view.activity.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.LoanState;
import standin.StandInServer;

/**
 * The loan market page, the Home tab while the cold-start's is_audit is false: a pull loads
 * lqqx/index-v2's daily recommendation, and a logged-in user's tap on a product goes through
 * lqqx/get-visit-confirm (ActionRouteManager) to the product's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class IndexFragmentTest {

    @After
    public void stop() {
        // Audit is set back on, under which the Home tab is HomeFragment, and the SDK is stopped,
        // so later tests do not start in the market.
        StandInServer.state().setAudit(true);
        SdkStart.stop();
    }

    @Test
    public void theMarketListsTheServersProductsAndATapConfirmsTheVisitBeforeOpeningIt() throws Exception {
        // Set before the start, because the cold start reads is_audit.
        StandInServer.state().setAudit(false);
        MainActivity main = SdkStart.start();
        AccountSteps.logIn("13900000001", "secret-1", "小明");
        // Amounts in yuan: P1 shows as 2000~5万 and P2 as 3000~1.2万.
        LoanState.get().addProduct("P1", "示例贷", 2000, 50000, false);
        LoanState.get().addProduct("P2", "半额贷", 3000, 11500, false);
        IndexFragment index = (IndexFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof IndexFragment).findFirst().get();
        // With audit off, the market takes HomeFragment's place.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof HomeFragment));

        Screens.pull(index.refreshLayout);
        await(() -> Screens.text(index.getView()).contains("示例贷"));
        // 11500 is 1.15万, which rounds half up
        assertTrue(Screens.text(index.getView()), Screens.text(index.getView()).contains("3000~1.2万"));
        assertTrue(Screens.text(index.getView()).contains("每日推荐"));

        AccountSteps.tap(index.getView(), "示例贷");

        // The visit confirmation reaches the server before the product page opens.
        await(() -> LoanState.get().visits().contains("P1"));
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The product number travels in the page's url.
        assertTrue(page.getExtras().toString(), page.getExtras().toString().contains("market/product?number=P1"));
    }
}
