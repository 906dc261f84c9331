/*
 * Dismisses the test activity's loading widget, which ShowLoadingTask must already have created.
 */
package com.quabevo.h5sdk.loan.ui.page;

final class HideLoadingTask implements Runnable {

    private final TestActivity activity;

    HideLoadingTask(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.widget.dismiss();
    }

}
