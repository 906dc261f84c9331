/*
 * Requests a loan verification code with the activity's buildParams map, observes the result
 * through ObserveOnTransformer and unwraps it with FlowableResponseTransformer. Any success,
 * whatever it carries, runs DismissLoadingTask through LoanRunnableConsumer, which starts
 * submitTask's countdown. An error goes to LoanApplyActivity.showHttpError.
 */
package com.quabevo.h5sdk.loan.ui.page;

import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.helper.util.FlowableResponseTransformer;
import com.quabevo.h5sdk.helper.util.ObserveOnTransformer;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;

import java.util.Map;

final class LoanCodeRequestTask implements Runnable {

    private final LoanApplyActivity activity;

    LoanCodeRequestTask(LoanApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final LoanApplyActivity loanApplyActivity = this.activity;
        // On success submitTask is shown through DismissLoadingTask, and on error showHttpError
        // runs; no loading is shown or hidden here.
        final DismissLoadingTask dismissTask = new DismissLoadingTask(loanApplyActivity);
        final ApiServiceImpl http = AppContext.getComponent()
                .getHttpService();
        // Params are built when run executes, so they reflect the activity's state at that moment.
        final Map<String, String> params = loanApplyActivity.buildParams();
        http.platformApis.getCodeLoan(params)
                .compose(new ObserveOnTransformer<>())
                .compose(new FlowableResponseTransformer())
                .subscribe(new LoanRunnableConsumer(dismissTask), LoanApplyActivity::showHttpError);
    }

}
