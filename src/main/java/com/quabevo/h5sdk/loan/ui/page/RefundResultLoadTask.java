package com.quabevo.h5sdk.loan.ui.page;

import com.quabevo.h5sdk.loan.ui.list.ListView;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;

final class RefundResultLoadTask implements Runnable {

    private final RefundResultPoller outer;
    private final ApiServiceImpl http;
    private final ListView listView;

    RefundResultLoadTask(RefundResultPoller outer, ApiServiceImpl http, ListView listView) {
        this.outer = outer;
        this.http = http;
        this.listView = listView;
    }

    @Override
    public void run() {
        // The activity is read from outer each time the task runs, not when it is built, so one
        // task can be reused across polls.
        final RefundResultActivity refundResultActivity = this.outer.activity;
        final ApiServiceImpl http = this.http;
        final ListView listView = this.listView;
        RefundResultActivity.loadRefundResult(refundResultActivity, http, listView);
    }

}
