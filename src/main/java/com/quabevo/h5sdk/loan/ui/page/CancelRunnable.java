package com.quabevo.h5sdk.loan.ui.page;

/**
 * Cancels the activity's verification code helper when run.
 */
final class CancelRunnable implements Runnable {

  private final RefundMoneyActivity activity;

  CancelRunnable(RefundMoneyActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.verifyCodeHelper.cancel();
  }
}
