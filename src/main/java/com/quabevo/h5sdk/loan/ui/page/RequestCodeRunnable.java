package com.quabevo.h5sdk.loan.ui.page;

import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.helper.util.RxUtils$1;
import com.quabevo.h5sdk.helper.util.RxUtils$3;

import java.util.Map;

final class RequestCodeRunnable implements Runnable {

  private final RefundMoneyActivity activity;

  RequestCodeRunnable(RefundMoneyActivity activity) {
    this.activity = activity;
  }

  /**
   * The code request uses the same params as the repayment itself, from getRepayParams, with
   * RefundMoneyActivity.showErrorToast as the second handler.
   */
  @Override public void run() {
    final CancelRunnable onError = new CancelRunnable(activity);
    final Map<String, String> params = activity.getRepayParams();
    AppContext.getComponent().getApiService().platformApis.getCodeRepay(params)
        .a(new RxUtils$1())
        .a(new RxUtils$3())
        .a(new RunnableConsumer(onError), RefundMoneyActivity::showErrorToast);
  }
}
