package com.quabevo.h5sdk.loan.ui.page;

import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pridazo.qqx.AccountSteps;
import com.pridazo.qqx.Screens;
import com.pridazo.qqx.SdkStart;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.MainActivity;
import com.quabevo.h5sdk.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;

import standin.LoanState;
import standin.StandInServer;

/**
 * The SDK's loan pages from the app's start against the stand-in server, which keeps the orders and
 * bills: applying with a verification code, the order's detail, the bills and records, repaying.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "h1000dp")
public class LoanJobsTest {

    private MainActivity main;
    private LoanState loans;

    /**
     * Every test starts the app with the SDK and a logged-in user. LoanState is taken after the
     * start.
     */
    @Before
    public void startApp() {
        main = SdkStart.start();
        AccountSteps.logIn("13900002001", "secret-1", "小明");
        loans = LoanState.get();
    }

    @Test
    public void applyingShowsTheOfferRerunsTheTrialAndConfirmsWithTheSentCode() {
        // The first trial runs with 5000 (see "5000/6" below), and 3, 6 and 12 are the terms
        // offered. The page opens on 12期.
        loans.offer("121242", "示例借款", 1000, 20000, 5000, 3, 6, 12);
        LoanApplyActivity page = open(LoanApplyActivity.class, () -> LoanApplyActivity.start(main, "121242"));
        View list = page.findViewById(R.id.list);
        await(() -> Screens.text(list).contains("借多久"));
        assertTrue(Screens.text(list), Screens.text(list).contains("12期") && Screens.text(list).contains("示例银行(0001)"));

        tap(list, "借多久");
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(picker.findViewById(R.id.list), "6期");
        picker.findViewById(R.id.confirm).performClick();
        // loans.terms holds amount/terms of the server's latest trial, so picking 6期 reruns the
        // trial.
        await(() -> "5000/6".equals(loans.terms("121242")));

        EditText amount = page.findViewById(R.id.input);
        // Typing alone does not rerun the trial. The keyboard shown and then hidden does, and the
        // server then sees 8000/6.
        amount.setText("8000");
        keyboard(page, true);
        keyboard(page, false);
        await(() -> "8000/6".equals(loans.terms("121242")));
        // 首期应还 shows the trial's first payment: 8000 / 6 plus 1% interest.
        await(() -> Screens.text(list).contains("¥ 1413.33"));

        page.findViewById(R.id.check).performClick();
        tap(page.findViewById(R.id.bottom_container), "申请借款");
        Dialog verify = ShadowDialog.getLatestDialog();
        // Tapping the timer sends the code. The server keeps one per purpose and order, read back
        // with sentCode.
        verify.findViewById(R.id.time).performClick();
        await(() -> loans.sentCode("loan", "121242") != null);
        ((EditText) verify.findViewById(R.id.code)).setText(loans.sentCode("loan", "121242"));
        tap(verify.findViewById(R.id.list), "提交");

        // On success the apply page finishes and opens the order's detail with its order_no.
        await(() -> page.isFinishing());
        assertEquals(LoanState.APPLYING, loans.status("121242"));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("121242", next.getStringExtra("order_no"));
    }

    @Test
    public void aWrongCodeIsRefusedAndTheOfferStaysOpen() {
        loans.offer("121243", "示例借款", 1000, 20000, 5000, 12);
        LoanApplyActivity page = open(LoanApplyActivity.class, () -> LoanApplyActivity.start(main, "121243"));
        await(() -> Screens.text(page.findViewById(R.id.bottom_container)).contains("申请借款"));
        page.findViewById(R.id.check).performClick();
        tap(page.findViewById(R.id.bottom_container), "申请借款");
        Dialog verify = ShadowDialog.getLatestDialog();
        verify.findViewById(R.id.time).performClick();
        await(() -> loans.sentCode("loan", "121243") != null);
        // Any six digits but the sent code.
        String wrong = loans.sentCode("loan", "121243").equals("123456") ? "654321" : "123456";
        ((EditText) verify.findViewById(R.id.code)).setText(wrong);
        tap(verify.findViewById(R.id.list), "提交");

        AccountSteps.awaitToast("验证码错误");
        assertEquals(LoanState.OFFERED, loans.status("121243"));
        // The dialog stays up, so the code can be entered again.
        assertTrue(!page.isFinishing() && verify.isShowing());
    }

    @Test
    public void orderDetailIsPolledWhilePendingAndARecommendedLoanGoesThroughVisitConfirm() {
        loans.offer("A1", "示例借款", 1000, 20000, 3000, 3);
        loans.apply("A1");
        OrderDetailActivity pending = open(OrderDetailActivity.class, () -> OrderDetailActivity.start(main, "A1"));
        await(() -> Screens.text(pending.findViewById(R.id.list)).contains("审核中"));
        loans.review("A1", true);
        // The review alone changes nothing on screen. Thirty seconds of main looper time let the
        // detail's next poll show the payout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        await(() -> Screens.text(pending.findViewById(R.id.list)).contains("放款成功"));

        loans.offer("A2", "示例借款", 1000, 20000, 3000, 3);
        loans.apply("A2");
        loans.review("A2", false);
        // A failed review lists recommended products. Tapping one records the visit P7 and opens
        // its market page in the SDK's web view.
        loans.addProduct("P7", "示例推荐贷", 2000, 50000, false);
        OrderDetailActivity failed = open(OrderDetailActivity.class, () -> OrderDetailActivity.start(main, "A2"));
        await(() -> Screens.text(failed.findViewById(R.id.list)).contains("示例推荐贷"));
        assertTrue(Screens.text(failed.findViewById(R.id.list)).contains("审核未通过"));
        tap(failed.findViewById(R.id.list), "示例推荐贷");

        await(() -> loans.visits().contains("P7"));
        Intent web = shadowOf(failed).getNextStartedActivity();
        assertTrue(web.getStringExtra("h5_sdk_webview_url").endsWith("market/product?number=P7"));
    }

    @Test
    public void billTabsAndRepaymentRecordsListWhatTheServerHolds() {
        loans.offer("A1", "申请中借款", 1000, 20000, 3000, 3);
        loans.apply("A1");
        loans.offer("A2", "还款中借款", 1000, 20000, 3000, 3);
        loans.apply("A2");
        loans.review("A2", true);
        loans.offer("A3", "失败借款", 1000, 20000, 3000, 3);
        loans.apply("A3");
        loans.review("A3", false);
        // Paying term 1 of A2 gives the record checked at the end.
        loans.pay("A2", 1);

        RefundListActivity bills = open(RefundListActivity.class, () -> RefundListActivity.start(main));
        View pager = bills.findViewById(R.id.view_pager);
        // Tab 0 holds the applying loan, tab 1 the repaying one and tab 2 the failed one.
        await(() -> Screens.text(pager).contains("申请中借款 ¥3000.00 3期"));
        ((TabLayout) bills.findViewById(R.id.tab_layout)).getTabAt(1).select();
        await(() -> Screens.text(pager).contains("还款中借款 ¥3000.00 3期"));
        ((TabLayout) bills.findViewById(R.id.tab_layout)).getTabAt(2).select();
        await(() -> Screens.text(pager).contains("失败借款 ¥3000.00 3期"));

        RefundLogActivity records = open(RefundLogActivity.class, () -> RefundLogActivity.start(main));
        // ¥1030.00 is 3000 over 3 terms plus 1% of 3000: 1000 + 30.
        await(() -> Screens.text(records.findViewById(R.id.list)).contains("还款中借款 第1期 ¥1030.00 还款处理中"));
    }

    @Test
    public void repayingWithACodeShowsTheResultPolledUntilItSettles() {
        loans.offer("A1", "示例借款", 1000, 20000, 3000, 3);
        loans.apply("A1");
        loans.review("A1", true);
        String bill = loans.billNo("A1");
        RefundDetailActivity detail = open(RefundDetailActivity.class, () -> RefundDetailActivity.start(main, "A1"));
        await(() -> Screens.text(detail.findViewById(R.id.list)).contains("第3期"));
        // Three terms, none paid yet.
        assertTrue(Screens.text(detail.findViewById(R.id.list)), Screens.text(detail.findViewById(R.id.list)).contains("0/3期"));

        RefundMoneyActivity repay = open(RefundMoneyActivity.class, () -> RefundMoneyActivity.start(main, bill));
        // Term 1 falls due one month from today, so the row's text is built from the current date.
        tap(repay.findViewById(R.id.list), "第1期 还款日" + LocalDate.now().plusMonths(1));
        tap(repay.findViewById(R.id.list), "确认还款");
        Dialog verify = ShadowDialog.getLatestDialog();
        verify.findViewById(R.id.time).performClick();
        await(() -> loans.sentCode("repay", bill) != null);
        ((EditText) verify.findViewById(R.id.code)).setText(loans.sentCode("repay", bill));
        tap(verify.findViewById(R.id.list), "提交");
        await(repay::isFinishing);

        Intent resultIntent = shadowOf(repay).getNextStartedActivity();
        assertEquals(RefundResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        // The result page polls on the computation scheduler. The TestScheduler must be installed
        // before the activity starts, or the poll runs on real time.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RefundResultActivity result = Robolectric.buildActivity(RefundResultActivity.class, resultIntent).setup().get();
        // Runs the first poll at time zero, while the payment is still processing.
        clock.triggerActions();
        await(() -> Screens.text(result.findViewById(R.id.list)).contains("还款处理中"));
        // Five seconds on, the next poll sees the payment settled.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        await(() -> Screens.text(result.findViewById(R.id.list)).contains("还款成功"));
        // Another 25 seconds bring no further poll once it has settled: two repay/progress
        // requests in all.
        clock.advanceTimeBy(25, TimeUnit.SECONDS);
        idle();
        assertEquals(1, loans.paidTerms("A1"));
        assertEquals(2, StandInServer.state().requests().stream().filter(r -> r.route.equals("repay/progress")).count());
    }

    @Test
    public void theTestPageOpensEachPageItLists() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        List<String> opened = new ArrayList<>();
        int[] actions = {R.id.action1, R.id.action2, R.id.action3, R.id.action4, R.id.action5, R.id.action6,
                R.id.action7, R.id.action10, R.id.action12};
        // Idling after each click lets the click's work run before the started activity is read.
        for (int action : actions) {
            test.findViewById(action).performClick();
            idle();
            opened.add(shadowOf(test).getNextStartedActivity().getComponent().getShortClassName());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Both package prefixes are removed, so the loan pages and the SDK's ui pages all read as
        // short names.
        assertEquals("[.LoanApplyActivity, .OrderDetailActivity, .RefundListActivity, .RefundLogActivity,"
                + " .RefundDetailActivity, .RefundMoneyActivity, .RefundResultActivity, .PlatformActivity,"
                + " .TestHolderActivity]", opened.toString().replace("com.quabevo.h5sdk.loan.ui.page", "")
                .replace("com.quabevo.h5sdk.ui", ""));
    }

    @After
    public void stop() {
        // Removes the TestScheduler handler, so later tests get the real computation scheduler.
        RxJavaPlugins.reset();
        SdkStart.stop();
    }

    /**
     * The soft keyboard over the lower half of the window, or gone: Robolectric's visible display
     * frame is the display's size, which shrinks while the window keeps its own.
     */
    private static void keyboard(Activity page, boolean shown) {
        View root = page.findViewById(R.id.root);
        int height = root.getRootView().getHeight();
        // Half the window's height is the keyboard shown; the full height is the keyboard gone.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(shown ? height / 2 : height);
        // The page only sees the new visible frame after a layout pass.
        root.requestLayout();
        idle();
    }

    /**
     * Runs the page's own start method on main and checks that it started the expected class. The
     * activity is then built from that intent, so its extras come from the real start method.
     */
    private <T extends Activity> T open(Class<T> type, Runnable start) {
        start.run();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T page = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return page;
    }

    /**
     * Runs main looper tasks due within 100 ms. Longer delays, such as polls, need idleFor or the
     * TestScheduler.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Taps the view holding the text, then idles so the tap's results show.
     */
    private static void tap(View root, String text) {
        AccountSteps.tap(root, text);
        idle();
    }

}
