/*
 * Receives the entered verification code, shows loading, and posts the refund activity's
 * getRepayParams map plus that code to repayConfirm. Success goes to RefundResponseConsumer and
 * errors go to RefundErrorConsumer, and both hide the loading shown here.
 */
package com.quabevo.h5sdk.loan.ui.page;

import android.webkit.ValueCallback;

import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.helper.util.FlowableResponseTransformer;
import com.quabevo.h5sdk.helper.util.ObserveOnTransformer;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;

import java.util.Map;

/**
 * 还款验证码回调
 */
final class RepayConfirmCallback implements ValueCallback {

    private final RefundMoneyActivity activity;

    RepayConfirmCallback(final RefundMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(final Object o) {
        final RefundMoneyActivity refundMoneyActivity = this.activity;
        // The value is cast to String, so a non-String value throws before loading is shown.
        final String code = (String) o;
        refundMoneyActivity.showLoading();
        final Map<String, String> params = refundMoneyActivity.getRepayParams();
        params.put("code", code);
        final ApiServiceImpl http = AppContext.getComponent()
                .getHttpService();
        http.platformApis.repayConfirm(params)
                .compose(new ObserveOnTransformer())
                .compose(new FlowableResponseTransformer())
                .subscribe(new RefundResponseConsumer(refundMoneyActivity), new RefundErrorConsumer(refundMoneyActivity));
    }

}
