/*
 * Completes a successful repayment confirmation. Loading is hidden and the verification helper is
 * dismissed if present, then the returned action is routed and the activity is closed.
 */
package com.quabevo.h5sdk.loan.ui.page;

import com.quabevo.h5sdk.loan.model.Action;
import com.quabevo.h5sdk.loan.model.ActionHolder;
import com.quabevo.h5sdk.loan.route.LinkRouter;
import com.quabevo.h5sdk.model.http.response.Response;

import io.reactivex.functions.Consumer;

final class RefundResponseConsumer implements Consumer<Response<ActionHolder>> {

    private final RefundMoneyActivity activity;

    RefundResponseConsumer(RefundMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final Response<ActionHolder> response) {
        final RefundMoneyActivity refundMoneyActivity = this.activity;
        refundMoneyActivity.hideLoading();
        if (null != refundMoneyActivity.verifyCodeHelper) {
            refundMoneyActivity.verifyCodeHelper.dismiss();
        }
        final Action action = response.getResponse().action;
        // With a null action the activity stays open, having only hidden loading and dismissed the
        // helper.
        if (null != action) {
            LinkRouter.route(refundMoneyActivity, action);
            refundMoneyActivity.finish();
        }
    }

}
