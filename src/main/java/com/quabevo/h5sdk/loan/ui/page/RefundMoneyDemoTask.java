/*
 * Opens RefundMoneyActivity from the test activity, passing a fixed order string as the second
 * argument to start.
 */
package com.quabevo.h5sdk.loan.ui.page;

final class RefundMoneyDemoTask implements Runnable {

    private final TestActivity activity;

    RefundMoneyDemoTask(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final TestActivity testActivity = this.activity;
        RefundMoneyActivity.start(testActivity, "202111231118192316931664001");
    }

}
