/*
 * Receives the entered verification code, sends message "1003821", shows loading, and posts the
 * activity's buildParams map plus that code to loanConfirm. Success goes to LoanApplyConsumer and
 * errors go to LoanErrorConsumer. Both hide the loading shown here, so either outcome ends it.
 */
package com.quabevo.h5sdk.loan.ui.page;

import android.webkit.ValueCallback;

import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.helper.util.FlowableResponseTransformer;
import com.quabevo.h5sdk.helper.util.ObserveOnTransformer;
import com.quabevo.h5sdk.loan.message.MessageSender;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;

import java.util.Map;

/**
 * 借款验证码回调
 */
final class LoanConfirmCallback implements ValueCallback {

    private final LoanApplyActivity activity;

    LoanConfirmCallback(final LoanApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(final Object o) {
        final LoanApplyActivity loanApplyActivity = this.activity;
        final String code = (String) o;
        MessageSender.send("1003821");
        loanApplyActivity.showLoading();
        final Map<String, String> params = loanApplyActivity.buildParams();
        // Any "code" key already in the built map is overwritten by the entered value.
        params.put("code", code);
        final ApiServiceImpl http = AppContext.getComponent()
                .getHttpService();
        http.platformApis.loanConfirm(params)
                .compose(new ObserveOnTransformer())
                .compose(new FlowableResponseTransformer())
                .subscribe(new LoanApplyConsumer(loanApplyActivity), new LoanErrorConsumer(loanApplyActivity));
    }

}
