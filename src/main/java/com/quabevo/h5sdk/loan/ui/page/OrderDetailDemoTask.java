/*
 * Opens OrderDetailActivity from the test activity, passing the fixed string "1234" as the second
 * argument to start.
 */
package com.quabevo.h5sdk.loan.ui.page;

final class OrderDetailDemoTask implements Runnable {

    private final TestActivity activity;

    OrderDetailDemoTask(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final TestActivity testActivity = this.activity;
        OrderDetailActivity.start(testActivity, "1234");
    }

}
