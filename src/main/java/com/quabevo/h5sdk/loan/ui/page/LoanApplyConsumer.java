/*
 * Completes a successful loan confirmation. Loading is hidden, submitTask is dismissed if present,
 * the returned action is routed and the activity closes.
 */
package com.quabevo.h5sdk.loan.ui.page;

import com.quabevo.h5sdk.loan.model.ActionHolder;
import com.quabevo.h5sdk.loan.route.LinkRouter;
import com.quabevo.h5sdk.model.http.response.Response;

import io.reactivex.functions.Consumer;

final class LoanApplyConsumer implements Consumer<Response<ActionHolder>> {

    private final LoanApplyActivity activity;

    LoanApplyConsumer(LoanApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final Response<ActionHolder> response) {
        final LoanApplyActivity loanApplyActivity = this.activity;
        loanApplyActivity.hideLoading();
        if (null != loanApplyActivity.submitTask) {
            loanApplyActivity.submitTask.dismiss();
        }
        LinkRouter.route(loanApplyActivity, response.getResponse().action);
        // finish runs after route, so the activity closes whatever the routed action opens.
        loanApplyActivity.finish();
    }

}
