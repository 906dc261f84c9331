/*
 * Requests a repayment verification code using the activity's repay parameters. On success the
 * response goes to a RunnableConsumer wrapping a CancelRunnable, whose run starts the code
 * dialog's countdown. Errors go to RefundMoneyActivity::showErrorToast.
 */
package com.quabevo.h5sdk.loan.ui.page;

import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.helper.util.FlowableResponseTransformer;
import com.quabevo.h5sdk.helper.util.ObserveOnTransformer;

import java.util.Map;

final class RequestCodeRunnable implements Runnable {

  private final RefundMoneyActivity activity;

  RequestCodeRunnable(RefundMoneyActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    final CancelRunnable onError = new CancelRunnable(activity);
    final Map<String, String> params = activity.getRepayParams();
    AppContext.getComponent().getHttpService().platformApis.getCodeRepay(params)
        .compose(new ObserveOnTransformer<>())
        .compose(new FlowableResponseTransformer())
        .subscribe(new RunnableConsumer(onError), RefundMoneyActivity::showErrorToast);
  }
}
