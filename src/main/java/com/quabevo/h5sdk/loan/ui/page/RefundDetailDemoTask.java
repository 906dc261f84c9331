/*
 * Opens RefundDetailActivity from the test activity, passing a fixed order string as the second
 * argument to start.
 */
package com.quabevo.h5sdk.loan.ui.page;

final class RefundDetailDemoTask implements Runnable {

    private final TestActivity activity;

    RefundDetailDemoTask(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final TestActivity testActivity = this.activity;
        RefundDetailActivity.start(testActivity, "ybdebug202110050004");
    }

}
