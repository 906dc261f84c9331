/*
 * Holds the refund result activity, the HTTP service and the list view, and on each run hands all
 * three to RefundResultActivity.requestResult, so a scheduled run needs no fresh lookups.
 */
package com.quabevo.h5sdk.loan.ui.page;

import com.quabevo.h5sdk.loan.ui.list.ListView;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;

final class RefundResultLoadTask implements Runnable {

    private final RefundResultActivity outer;
    private final ApiServiceImpl http;
    private final ListView listView;

    RefundResultLoadTask(RefundResultActivity outer, ApiServiceImpl http, ListView listView) {
        this.outer = outer;
        this.http = http;
        this.listView = listView;
    }

    @Override
    public void run() {
        // One task is reused across polls.
        final RefundResultActivity refundResultActivity = this.outer;
        final ApiServiceImpl http = this.http;
        final ListView listView = this.listView;
        // The references are fixed at construction, so every run targets the same activity and
        // list.
        RefundResultActivity.requestResult(refundResultActivity, http, listView);
    }

}
