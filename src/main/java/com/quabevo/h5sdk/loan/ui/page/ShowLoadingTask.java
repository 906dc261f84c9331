/*
 * Shows the test activity's loading dialog and schedules HideLoadingTask with a delay argument of
 * 5 * 1000, so the dialog closes by itself.
 */
package com.quabevo.h5sdk.loan.ui.page;

import com.valbevex.configor.util.AutoScrollManager;
import com.quabevo.h5sdk.loan.ui.widget.LoadingDialogHelper;

final class ShowLoadingTask implements Runnable {

    private final TestActivity activity;

    ShowLoadingTask(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final TestActivity testActivity = this.activity;
        // The helper is created on the first run and reused afterwards, so HideLoadingTask finds
        // it set.
        if (null == testActivity.widget) {
            testActivity.widget = new LoadingDialogHelper(testActivity);
        }
        testActivity.widget.show();
        AutoScrollManager.schedule(new HideLoadingTask(testActivity), 5 * 1000);
    }

}
