/*
 * Opens LoanApplyActivity from the test activity, passing the fixed string "121242" as the second
 * argument to start.
 */
package com.quabevo.h5sdk.loan.ui.page;

final class LoanApplyDemoTask implements Runnable {

    private final TestActivity activity;

    LoanApplyDemoTask(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final TestActivity testActivity = this.activity;
        LoanApplyActivity.start(testActivity, "121242");
    }

}
