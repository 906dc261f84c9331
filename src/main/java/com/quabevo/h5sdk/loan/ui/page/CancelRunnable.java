package com.quabevo.h5sdk.loan.ui.page;

/**
 * Once a code has been sent, starts the verification code dialog's countdown.
 */
final class CancelRunnable implements Runnable {

  private final RefundMoneyActivity activity;

  CancelRunnable(RefundMoneyActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.verifyCodeHelper.startCountdown();
  }
}
