package com.quabevo.h5sdk.loan.ui.page;

final class DismissLoadingTask implements Runnable {

    private final LoanApplyActivity activity;

    DismissLoadingTask(LoanApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Starts submitTask's countdown, so submitTask must be set before this runs.
        this.activity.submitTask.startCountdown();
    }
}
