/*
 * Opens RefundResultActivity from the test activity, passing a fixed order string and an empty
 * string as the two extra arguments to start.
 */
package com.quabevo.h5sdk.loan.ui.page;

final class RefundResultDemoTask implements Runnable {

    private final TestActivity activity;

    RefundResultDemoTask(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final TestActivity testActivity = this.activity;
        RefundResultActivity.start(testActivity, "ybdebug202110050004", "");
    }

}
