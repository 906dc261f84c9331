/*
 * Routes the test activity to a new Action whose only set field is type "h5_platform", so
 * LinkRouter picks the destination from that type alone.
 */
package com.quabevo.h5sdk.loan.ui.page;

import com.quabevo.h5sdk.loan.model.Action;
import com.quabevo.h5sdk.loan.route.LinkRouter;

final class DemoPlatformTask implements Runnable {

    private final TestActivity activity;

    DemoPlatformTask(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final TestActivity testActivity = this.activity;
        final Action action = new Action();
        action.type = "h5_platform";
        LinkRouter.route(testActivity, action);
    }

}
